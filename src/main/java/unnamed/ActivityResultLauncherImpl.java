/*
 * Launches a request through a shared registry object and unregisters it by key. Method a looks up
 * the key in registry.b and turns the stored Number into an int code. It then adds the key to
 * registry.d and hands the code, contract, input and options to registry.b(...). If that call
 * throws, the key is removed from registry.d again and the exception is rethrown. A null lookup
 * ends in IllegalStateException, and method b just passes the key to registry.f.
 */
package unnamed;

public final class ActivityResultLauncherImpl extends gf {
    /**
     * Only picks the switch branch in a and b; the code handed to the registry is the one read
     * from registry.b.
     */
    public final int requestCode;
    public final so2 registry;
    public final String key;
    public final fxc contract;

    public ActivityResultLauncherImpl(so2 registry, String key, fxc contract, int requestCode) {
        this.requestCode = requestCode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object input, blc options) {
        int variant = this.requestCode;
        fxc contract = this.contract;
        String key = this.key;
        so2 registry = this.registry;
        switch (variant) {
            case 0:
                Object registered = registry.b.get(key);
                // A null lookup means no code is stored for this key, so control skips to the
                // exception below.
                if (registered != null) {
                    int registeredCode = ((Number) registered).intValue();
                    // The key is added before the call so it is present while registry.b runs;
                    // only an Exception triggers the removal in the catch, so an Error leaves the
                    // key in place.
                    registry.d.add(key);
                    try {
                        registry.b(registeredCode, contract, input, options);
                        return;
                    } catch (Exception e) {
                        registry.d.remove(key);
                        throw e;
                    }
                }
                // The message embeds the contract and input through their toString.
                StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                sb.append(contract);
                sb.append(" and input ");
                sb.append(input);
                sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                throw new IllegalStateException(sb.toString());
            default:
                // Same lookup, bookkeeping and rollback as case 0.
                Object registeredDefault = registry.b.get(key);
                if (registeredDefault != null) {
                    int defaultCode = ((Number) registeredDefault).intValue();
                    registry.d.add(key);
                    try {
                        registry.b(defaultCode, contract, input, options);
                        return;
                    } catch (Exception e2) {
                        registry.d.remove(key);
                        throw e2;
                    }
                }
                StringBuilder sb2 = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                sb2.append(contract);
                sb2.append(" and input ");
                sb2.append(input);
                sb2.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                throw new IllegalStateException(sb2.toString());
        }
    }

    @Override
    public final void b() {
        int variant = this.requestCode;
        String key = this.key;
        so2 registry = this.registry;
        switch (variant) {
            case 0:
                // All removal work is done by registry.f from the key; no field of this object
                // changes.
                registry.f(key);
                return;
            default:
                registry.f(key);
                return;
        }
    }
}
