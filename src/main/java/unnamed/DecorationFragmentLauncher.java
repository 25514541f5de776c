package unnamed;

import com.pk.feature.decoration.DecorationFragment;

/**
 * Convenience class to launch the DecorationFragment
 */
public final class DecorationFragmentLauncher {

    /**
     * @param containerId The container id the fragment is shown in
     */
    public static void showDecoration(androidx.fragment.app.d host, int containerId, DecorationListener decorationListener) {
        // The arguments are bound through the fragment's delegated properties before it is added,
        // so they exist when it is first created.
        DecorationFragment decorationFragment = new DecorationFragment();
        PropertyRef[] properties = DecorationFragment.delegatedProperties;
        // Index 0 of delegatedProperties is the container id and index 1 the listener; this order
        // must match the fragment's declarations.
        decorationFragment.containerIdArg.setValue(decorationFragment, properties[0], containerId);
        decorationFragment.listenerArg.setValue(decorationFragment, properties[1], decorationListener);
        // The same container id is passed both as an argument and as the target container.
        CoroutineLauncher.addFragmentWithName(host, decorationFragment, containerId, null, 12);
    }
}
