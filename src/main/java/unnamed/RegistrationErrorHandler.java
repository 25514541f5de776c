/*
 * Treats every exception as unrecoverable, and accepts a result only in the UNREGISTERED,
 * REGISTERED or REGISTER_ERROR states, completing the registry entry for that device id.
 */
package unnamed;

public final class RegistrationErrorHandler implements ExceptionFilter {

    public final RegistrationRepository registry;

    public RegistrationErrorHandler(RegistrationRepository registry) {
        this.registry = registry;
    }

    @Override
    public final boolean isRecoverable(Exception exception) {
        return false;
    }

    @Override
    public final boolean accepts(RegistrationResult result) {
        RegistrationState state = result.state;
        // Results in any other state are rejected and leave the registry untouched.
        if (state == RegistrationState.UNREGISTERED || state == RegistrationState.REGISTERED || state == RegistrationState.REGISTER_ERROR) {
            this.registry.complete(result.deviceId);
            return true;
        }
        return false;
    }
}
