package com.pk.feature.voice_room.ui.pk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.bbg;
import unnamed.WebNavigator;
import unnamed.hcd;
import unnamed.hl0;
import unnamed.kcg;
import unnamed.PkStartComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.p66;
import unnamed.ye0;
import unnamed.UrlBuilder;
import unnamed.zn8;

/**
 * Base for the PK start dialog; unlike the plain screens it fills navigator and imageLoader from
 * the service locator on first attach.
 */
public abstract class Hilt_PkStartBottomSheetDialog extends ComposeBottomSheetDialogFragment implements p66 {

    public volatile ye0 componentManager;

    public bbg componentContext;

    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PkStartBottomSheetDialog() {
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new bbg(super.I(), this);
            fragmentContextFixDisabled = hl0.H(super.I());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        return baseInflater.cloneInContext(new bbg(baseInflater, this));
    }

    @Override
    public final void W(Activity activity) {
        super.W(activity);
        bbg contextWrapper = componentContext;
        zn8.j(
                contextWrapper == null || ye0.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectDialog();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        injectDialog();
    }

    /**
     * Runs once per instance; the flag is set before the lookups, so if a provider throws, the
     * fields stay unset and later attaches do not retry.
     */
    public final void injectDialog() {
        if (!injected) {
            injected = true;
            PkStartComponent injector = (PkStartComponent) c();
            PkStartBottomSheetDialog typedDialog = (PkStartBottomSheetDialog) this;
            // The component returned by c() is cast to the concrete application component to reach
            // its service locator; any other implementation fails here.
            ApplicationComponentImpl dialogComponent = (ApplicationComponentImpl) injector;
            ServiceLocator2 serviceLocator = dialogComponent.serviceLocator;
            // Both fields are taken from providers at attach time, so they are available before
            // the view is inflated.
            typedDialog.navigator = (WebNavigator) serviceLocator.webNavigatorProvider.get();
            typedDialog.imageLoader = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * Volatile field plus locked second check, so concurrent first calls share one manager.
     */
    private ye0 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ye0(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context I() {
        if (super.I() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        return componentLayoutInflater(super.d0(savedInstanceState));
    }

    @Override
    public final kcg h() {
        return hcd.q(this, super.h());
    }
}
