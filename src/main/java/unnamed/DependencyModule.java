/*
 * Builds the per-view-model dependency holder that Hilt's view-model factory uses. The nested
 * Builder collects a SavedStateHandle and a ViewModelLifecycle and checks both. It then constructs
 * the holder, whose constructor creates one ComponentProvider per numeric key and wraps some of
 * them in SingleCheck so that their first result is reused. The AppComponent, the module and the
 * holder itself go to every provider, so once construction ends each provider can reach the others
 * through this object's public fields. getHiltViewModelMap and getHiltViewModelAssistedMap expose
 * those providers and new factory objects keyed by class, and the static viewModelKeys lists the
 * classes built here. eventDispatcher and createContentLoader each build one object directly from
 * a provider.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one binding per numeric key from 0 to 178 for a single module and scope. Each key is used
 * exactly once, and each field's name carries the same number as the key it was built with. Keys
 * 1, 2, 28, 40, 50 and 98 to 178 are SingleCheck Providers. Every other key is a plain ComponentProvider.
 * The suppressed warnings cover the raw Provider and ComponentProvider types and the casts on values read from
 * them.
 */
@SuppressWarnings({"rawtypes", "unchecked", "cast"})
public final class DependencyModule implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    // The app-level component that was handed to the Builder, passed unchanged to every
    // ComponentProvider and read directly by createContentLoader. Every holder built from one
    // Builder therefore shares the same AppComponent, and anything cached on that component is
    // shared across those holders, unlike the SingleCheck caches kept in this holder's own fields.
    public final AppComponent component;
    // The saved-state handle of the one view model this holder serves, assigned once in the
    // constructor. When the holder is built through the Builder, this is the handle that passed
    // the null check in savedStateHandle.
    public final SavedStateHandle ctx;
    // SingleCheck wrapper over the provider for key 1. The first get() calls the inner
    // ComponentProvider and keeps its result, so later calls return that same object without
    // calling it again. For example, if the first get() returns object X, a second get() on the
    // same holder returns X directly. SingleCheck uses plain lazy initialization without locking,
    // so two threads racing on the very first get() may each call the inner provider once.
    public final Provider binding1;
    // Cached in the same way as binding1. Because eventDispatcher reads this field, every
    // BundleWrapper2 made by one holder after the first get() has completed receives the same
    // stored value.
    public final Provider binding2;
    // Key 0 is declared and built after keys 1 and 2, so bindings 1 and 2 exist before any plain one
    // does.
    public final ComponentProvider binding0;
    // From key 3 the fields hold bare ComponentProviders. With no SingleCheck around them, each
    // get() goes straight to ComponentProvider.get for that key, so any reuse of results is
    // decided by that class and not by this holder.
    public final ComponentProvider binding3;
    public final ComponentProvider binding4;
    public final ComponentProvider binding5;
    public final ComponentProvider binding6;
    public final ComponentProvider binding7;
    public final ComponentProvider binding8;
    public final ComponentProvider binding9;
    public final ComponentProvider binding10;
    public final ComponentProvider binding11;
    public final ComponentProvider binding12;
    public final ComponentProvider binding13;
    public final ComponentProvider binding14;
    public final ComponentProvider binding15;
    public final ComponentProvider binding16;
    public final ComponentProvider binding17;
    public final ComponentProvider binding18;
    public final ComponentProvider binding19;
    public final ComponentProvider binding20;
    public final ComponentProvider binding21;
    public final ComponentProvider binding22;
    public final ComponentProvider binding23;
    public final ComponentProvider binding24;
    public final ComponentProvider binding25;
    public final ComponentProvider binding26;
    // This field sits between binding26 and binding27 in the declarations. Because these final
    // fields have no initializers, their declaration order has no effect. Only the order of
    // assignment in the constructor decides which fields are still null while the object is being
    // built.
    public final Provider binding28;
    public final ComponentProvider binding27;
    public final ComponentProvider binding29;
    public final ComponentProvider binding30;
    public final ComponentProvider binding31;
    public final ComponentProvider binding32;
    public final ComponentProvider binding33;
    public final ComponentProvider binding34;
    public final ComponentProvider binding35;
    public final ComponentProvider binding36;
    public final ComponentProvider binding37;
    public final ComponentProvider binding38;
    // Cached key 40, set up the same way as binding28. The wrapper object is held only by this
    // field, and it is never put into either view-model map.
    public final Provider binding40;
    public final ComponentProvider binding39;
    public final ComponentProvider binding41;
    public final ComponentProvider binding42;
    public final ComponentProvider binding43;
    public final ComponentProvider binding44;
    public final ComponentProvider binding45;
    public final ComponentProvider binding46;
    public final ComponentProvider binding47;
    public final ComponentProvider binding48;
    // Cached key 50, built before binding49 in the constructor. Like keys 28 and 40, it does not
    // appear among the values of getHiltViewModelMap.
    public final Provider binding50;
    public final ComponentProvider binding49;
    public final ComponentProvider binding51;
    public final ComponentProvider binding52;
    public final ComponentProvider binding53;
    public final ComponentProvider binding54;
    public final ComponentProvider binding55;
    public final ComponentProvider binding56;
    public final ComponentProvider binding57;
    public final ComponentProvider binding58;
    public final ComponentProvider binding59;
    public final ComponentProvider binding60;
    public final ComponentProvider binding61;
    public final ComponentProvider binding62;
    public final ComponentProvider binding63;
    public final ComponentProvider binding64;
    public final ComponentProvider binding65;
    public final ComponentProvider binding66;
    public final ComponentProvider binding67;
    public final ComponentProvider binding68;
    public final ComponentProvider binding69;
    public final ComponentProvider binding70;
    public final ComponentProvider binding71;
    public final ComponentProvider binding72;
    public final ComponentProvider binding73;
    public final ComponentProvider binding74;
    public final ComponentProvider binding75;
    public final ComponentProvider binding76;
    public final ComponentProvider binding77;
    public final ComponentProvider binding78;
    public final ComponentProvider binding79;
    public final ComponentProvider binding80;
    public final ComponentProvider binding81;
    public final ComponentProvider binding82;
    public final ComponentProvider binding83;
    public final ComponentProvider binding84;
    public final ComponentProvider binding85;
    public final ComponentProvider binding86;
    public final ComponentProvider binding87;
    public final ComponentProvider binding88;
    public final ComponentProvider binding89;
    public final ComponentProvider binding90;
    public final ComponentProvider binding91;
    public final ComponentProvider binding92;
    public final ComponentProvider binding93;
    public final ComponentProvider binding94;
    public final ComponentProvider binding95;
    public final ComponentProvider binding96;
    public final ComponentProvider binding97;
    // From key 98 on, every binding is a Provider, so no plain one is built after binding97.
    public final Provider binding98;
    public final Provider binding99;
    public final Provider binding100;
    public final Provider binding101;
    public final Provider binding102;
    public final Provider binding103;
    public final Provider binding104;
    public final Provider binding105;
    public final Provider binding106;
    public final Provider binding107;
    public final Provider binding108;
    public final Provider binding109;
    public final Provider binding110;
    public final Provider binding111;
    public final Provider binding112;
    public final Provider binding113;
    public final Provider binding114;
    public final Provider binding115;
    public final Provider binding116;
    public final Provider binding117;
    public final Provider binding118;
    public final Provider binding119;
    public final Provider binding120;
    public final Provider binding121;
    public final Provider binding122;
    public final Provider binding123;
    public final Provider binding124;
    public final Provider binding125;
    public final Provider binding126;
    public final Provider binding127;
    public final Provider binding128;
    public final Provider binding129;
    public final Provider binding130;
    public final Provider binding131;
    public final Provider binding132;
    public final Provider binding133;
    public final Provider binding134;
    public final Provider binding135;
    public final Provider binding136;
    public final Provider binding137;
    public final Provider binding138;
    public final Provider binding139;
    public final Provider binding140;
    public final Provider binding141;
    public final Provider binding142;
    public final Provider binding143;
    public final Provider binding144;
    public final Provider binding145;
    public final Provider binding146;
    public final Provider binding147;
    public final Provider binding148;
    public final Provider binding149;
    // binding151 is declared ahead of binding150, and the constructor assigns them in that same
    // order. The two wrappers are independent of each other, so the swap only decides which of
    // them is still null while the constructor is running.
    public final Provider binding151;
    public final Provider binding150;
    public final Provider binding152;
    public final Provider binding153;
    public final Provider binding154;
    public final Provider binding155;
    public final Provider binding156;
    public final Provider binding157;
    public final Provider binding158;
    public final Provider binding159;
    public final Provider binding160;
    public final Provider binding161;
    public final Provider binding162;
    public final Provider binding163;
    public final Provider binding164;
    public final Provider binding165;
    public final Provider binding166;
    public final Provider binding167;
    public final Provider binding168;
    public final Provider binding169;
    public final Provider binding170;
    public final Provider binding171;
    public final Provider binding172;
    public final Provider binding173;
    public final Provider binding174;
    public final Provider binding175;
    public final Provider binding176;
    public final Provider binding177;
    // The last of the cached keys. Together with keys 1, 2, 28, 40 and 50, keys 98 to 178 are the
    // only fields whose value is a SingleCheck wrapper.
    public final Provider binding178;
    // The keys above 178 are declared from here on in an order that follows neither their numeric
    // value nor any range. Each key is still used for exactly one field, and each field's number
    // matches the key it is built with.
    public final ComponentProvider binding194;
    public final ComponentProvider binding189;
    public final ComponentProvider binding197;
    public final ComponentProvider binding198;
    public final ComponentProvider binding199;
    public final ComponentProvider binding280;
    public final ComponentProvider binding260;
    public final ComponentProvider binding261;
    public final ComponentProvider binding190;
    public final ComponentProvider binding290;
    public final ComponentProvider binding210;
    public final ComponentProvider binding182;
    public final ComponentProvider binding183;
    // This field is typed as Provider like the cached ones, but the constructor assigns it a bare
    // ComponentProvider with no SingleCheck wrapper. Its get() therefore behaves as binding194's
    // does, and the same holds for every Provider field from here down to binding306.
    public final Provider binding184;
    public final Provider binding318;
    public final Provider binding319;
    public final Provider binding185;
    public final Provider binding186;
    public final Provider binding187;
    public final Provider binding191;
    public final Provider binding270;
    public final Provider binding272;
    public final Provider binding271;
    public final Provider binding250;
    public final Provider binding192;
    public final Provider binding240;
    public final Provider binding211;
    public final Provider binding241;
    public final Provider binding242;
    public final Provider binding230;
    public final Provider binding200;
    public final Provider binding181;
    public final Provider binding180;
    public final Provider binding350;
    public final Provider binding370;
    public final Provider binding305;
    public final Provider binding306;

    // Every ComponentProvider receives this holder before the constructor has finished. A provider
    // that reads another field of this object while the constructor is still running sees null for
    // any field assigned later in this body. Once the constructor returns, every field is set and
    // final. No argument is null-checked here; the Builder's setters and build() are where missing
    // inputs are rejected.
    public DependencyModule(AppComponent component, Module module, SavedStateHandle scopeContext) {
        // Assigned before any provider is created, so this.component is already non-null if a
        // provider reads it through the holder during construction.
        this.component = component;
        // Stored exactly as given. The Builder passes a handle that has already passed its null
        // check, but this constructor makes no check of its own.
        this.ctx = scopeContext;
        // Each binding is created for its numeric key within this module.
        this.binding1 = SingleCheck.provider(new ComponentProvider(component, module, this, 1, 1));
        // binding2 backs eventDispatcher. Its value must be castable to SessionApi, or that method
        // throws ClassCastException.
        this.binding2 = SingleCheck.provider(new ComponentProvider(component, module, this, 2, 1));
        // Every plain ComponentProvider gets the same trailing argument, 1, alongside its key. Key 0 is built here,
        // after the Providers for keys 1 and 2.
        this.binding0 = new ComponentProvider(component, module, this, 0, 1);
        // Keys 3 to 26 are built in ascending order, one new ComponentProvider each. Every key
        // therefore has exactly one provider object per holder, and two holders never share a
        // plain provider for the same key.
        this.binding3 = new ComponentProvider(component, module, this, 3, 1);
        this.binding4 = new ComponentProvider(component, module, this, 4, 1);
        this.binding5 = new ComponentProvider(component, module, this, 5, 1);
        this.binding6 = new ComponentProvider(component, module, this, 6, 1);
        this.binding7 = new ComponentProvider(component, module, this, 7, 1);
        this.binding8 = new ComponentProvider(component, module, this, 8, 1);
        this.binding9 = new ComponentProvider(component, module, this, 9, 1);
        this.binding10 = new ComponentProvider(component, module, this, 10, 1);
        this.binding11 = new ComponentProvider(component, module, this, 11, 1);
        this.binding12 = new ComponentProvider(component, module, this, 12, 1);
        this.binding13 = new ComponentProvider(component, module, this, 13, 1);
        this.binding14 = new ComponentProvider(component, module, this, 14, 1);
        this.binding15 = new ComponentProvider(component, module, this, 15, 1);
        this.binding16 = new ComponentProvider(component, module, this, 16, 1);
        this.binding17 = new ComponentProvider(component, module, this, 17, 1);
        this.binding18 = new ComponentProvider(component, module, this, 18, 1);
        this.binding19 = new ComponentProvider(component, module, this, 19, 1);
        this.binding20 = new ComponentProvider(component, module, this, 20, 1);
        this.binding21 = new ComponentProvider(component, module, this, 21, 1);
        this.binding22 = new ComponentProvider(component, module, this, 22, 1);
        this.binding23 = new ComponentProvider(component, module, this, 23, 1);
        this.binding24 = new ComponentProvider(component, module, this, 24, 1);
        this.binding25 = new ComponentProvider(component, module, this, 25, 1);
        this.binding26 = new ComponentProvider(component, module, this, 26, 1);
        // Key 28 is created before key 27. With the order rule above, binding27 can already see
        // binding28, but binding28 sees null for binding27 during construction.
        this.binding28 = SingleCheck.provider(new ComponentProvider(component, module, this, 28, 1));
        // Assigned right after binding28. getHiltViewModelMap puts binding27 under
        // DepositController, while binding28 stays out of the map.
        this.binding27 = new ComponentProvider(component, module, this, 27, 1);
        // The ascending run resumes at key 29 once the 28/27 pair is done.
        this.binding29 = new ComponentProvider(component, module, this, 29, 1);
        this.binding30 = new ComponentProvider(component, module, this, 30, 1);
        this.binding31 = new ComponentProvider(component, module, this, 31, 1);
        this.binding32 = new ComponentProvider(component, module, this, 32, 1);
        this.binding33 = new ComponentProvider(component, module, this, 33, 1);
        this.binding34 = new ComponentProvider(component, module, this, 34, 1);
        this.binding35 = new ComponentProvider(component, module, this, 35, 1);
        this.binding36 = new ComponentProvider(component, module, this, 36, 1);
        this.binding37 = new ComponentProvider(component, module, this, 37, 1);
        this.binding38 = new ComponentProvider(component, module, this, 38, 1);
        // Same pattern as key 28: the Provider for key 40 exists before binding39 is built.
        this.binding40 = SingleCheck.provider(new ComponentProvider(component, module, this, 40, 1));
        // binding39 backs SearchViewModel in getHiltViewModelMap; binding40, assigned just before
        // it, is not a value in that map.
        this.binding39 = new ComponentProvider(component, module, this, 39, 1);
        this.binding41 = new ComponentProvider(component, module, this, 41, 1);
        this.binding42 = new ComponentProvider(component, module, this, 42, 1);
        this.binding43 = new ComponentProvider(component, module, this, 43, 1);
        this.binding44 = new ComponentProvider(component, module, this, 44, 1);
        this.binding45 = new ComponentProvider(component, module, this, 45, 1);
        this.binding46 = new ComponentProvider(component, module, this, 46, 1);
        this.binding47 = new ComponentProvider(component, module, this, 47, 1);
        this.binding48 = new ComponentProvider(component, module, this, 48, 1);
        // Same pattern again: the Provider for key 50 exists before binding49 is built.
        this.binding50 = SingleCheck.provider(new ComponentProvider(component, module, this, 50, 1));
        // binding49 backs InvitationCenterViewModel in the map, and binding50 just before it again
        // stays outside the map.
        this.binding49 = new ComponentProvider(component, module, this, 49, 1);
        this.binding51 = new ComponentProvider(component, module, this, 51, 1);
        this.binding52 = new ComponentProvider(component, module, this, 52, 1);
        this.binding53 = new ComponentProvider(component, module, this, 53, 1);
        this.binding54 = new ComponentProvider(component, module, this, 54, 1);
        this.binding55 = new ComponentProvider(component, module, this, 55, 1);
        this.binding56 = new ComponentProvider(component, module, this, 56, 1);
        this.binding57 = new ComponentProvider(component, module, this, 57, 1);
        this.binding58 = new ComponentProvider(component, module, this, 58, 1);
        this.binding59 = new ComponentProvider(component, module, this, 59, 1);
        this.binding60 = new ComponentProvider(component, module, this, 60, 1);
        this.binding61 = new ComponentProvider(component, module, this, 61, 1);
        this.binding62 = new ComponentProvider(component, module, this, 62, 1);
        this.binding63 = new ComponentProvider(component, module, this, 63, 1);
        this.binding64 = new ComponentProvider(component, module, this, 64, 1);
        this.binding65 = new ComponentProvider(component, module, this, 65, 1);
        this.binding66 = new ComponentProvider(component, module, this, 66, 1);
        this.binding67 = new ComponentProvider(component, module, this, 67, 1);
        this.binding68 = new ComponentProvider(component, module, this, 68, 1);
        this.binding69 = new ComponentProvider(component, module, this, 69, 1);
        this.binding70 = new ComponentProvider(component, module, this, 70, 1);
        this.binding71 = new ComponentProvider(component, module, this, 71, 1);
        this.binding72 = new ComponentProvider(component, module, this, 72, 1);
        this.binding73 = new ComponentProvider(component, module, this, 73, 1);
        this.binding74 = new ComponentProvider(component, module, this, 74, 1);
        this.binding75 = new ComponentProvider(component, module, this, 75, 1);
        this.binding76 = new ComponentProvider(component, module, this, 76, 1);
        this.binding77 = new ComponentProvider(component, module, this, 77, 1);
        this.binding78 = new ComponentProvider(component, module, this, 78, 1);
        this.binding79 = new ComponentProvider(component, module, this, 79, 1);
        this.binding80 = new ComponentProvider(component, module, this, 80, 1);
        this.binding81 = new ComponentProvider(component, module, this, 81, 1);
        this.binding82 = new ComponentProvider(component, module, this, 82, 1);
        this.binding83 = new ComponentProvider(component, module, this, 83, 1);
        this.binding84 = new ComponentProvider(component, module, this, 84, 1);
        this.binding85 = new ComponentProvider(component, module, this, 85, 1);
        this.binding86 = new ComponentProvider(component, module, this, 86, 1);
        this.binding87 = new ComponentProvider(component, module, this, 87, 1);
        this.binding88 = new ComponentProvider(component, module, this, 88, 1);
        this.binding89 = new ComponentProvider(component, module, this, 89, 1);
        this.binding90 = new ComponentProvider(component, module, this, 90, 1);
        this.binding91 = new ComponentProvider(component, module, this, 91, 1);
        this.binding92 = new ComponentProvider(component, module, this, 92, 1);
        this.binding93 = new ComponentProvider(component, module, this, 93, 1);
        this.binding94 = new ComponentProvider(component, module, this, 94, 1);
        this.binding95 = new ComponentProvider(component, module, this, 95, 1);
        this.binding96 = new ComponentProvider(component, module, this, 96, 1);
        this.binding97 = new ComponentProvider(component, module, this, 97, 1);
        // Keys 98 to 178 are all wrapped in SingleCheck. SingleCheck.provider only stores its
        // delegate and does not call get(), so nothing is created for these keys until their first
        // get(). None of these wrappers is a value in getHiltViewModelMap or
        // getHiltViewModelAssistedMap.
        this.binding98 = SingleCheck.provider(new ComponentProvider(component, module, this, 98, 1));
        this.binding99 = SingleCheck.provider(new ComponentProvider(component, module, this, 99, 1));
        this.binding100 = SingleCheck.provider(new ComponentProvider(component, module, this, 100, 1));
        this.binding101 = SingleCheck.provider(new ComponentProvider(component, module, this, 101, 1));
        this.binding102 = SingleCheck.provider(new ComponentProvider(component, module, this, 102, 1));
        this.binding103 = SingleCheck.provider(new ComponentProvider(component, module, this, 103, 1));
        this.binding104 = SingleCheck.provider(new ComponentProvider(component, module, this, 104, 1));
        this.binding105 = SingleCheck.provider(new ComponentProvider(component, module, this, 105, 1));
        this.binding106 = SingleCheck.provider(new ComponentProvider(component, module, this, 106, 1));
        this.binding107 = SingleCheck.provider(new ComponentProvider(component, module, this, 107, 1));
        this.binding108 = SingleCheck.provider(new ComponentProvider(component, module, this, 108, 1));
        this.binding109 = SingleCheck.provider(new ComponentProvider(component, module, this, 109, 1));
        this.binding110 = SingleCheck.provider(new ComponentProvider(component, module, this, 110, 1));
        this.binding111 = SingleCheck.provider(new ComponentProvider(component, module, this, 111, 1));
        this.binding112 = SingleCheck.provider(new ComponentProvider(component, module, this, 112, 1));
        this.binding113 = SingleCheck.provider(new ComponentProvider(component, module, this, 113, 1));
        this.binding114 = SingleCheck.provider(new ComponentProvider(component, module, this, 114, 1));
        this.binding115 = SingleCheck.provider(new ComponentProvider(component, module, this, 115, 1));
        this.binding116 = SingleCheck.provider(new ComponentProvider(component, module, this, 116, 1));
        this.binding117 = SingleCheck.provider(new ComponentProvider(component, module, this, 117, 1));
        this.binding118 = SingleCheck.provider(new ComponentProvider(component, module, this, 118, 1));
        this.binding119 = SingleCheck.provider(new ComponentProvider(component, module, this, 119, 1));
        this.binding120 = SingleCheck.provider(new ComponentProvider(component, module, this, 120, 1));
        this.binding121 = SingleCheck.provider(new ComponentProvider(component, module, this, 121, 1));
        this.binding122 = SingleCheck.provider(new ComponentProvider(component, module, this, 122, 1));
        this.binding123 = SingleCheck.provider(new ComponentProvider(component, module, this, 123, 1));
        this.binding124 = SingleCheck.provider(new ComponentProvider(component, module, this, 124, 1));
        this.binding125 = SingleCheck.provider(new ComponentProvider(component, module, this, 125, 1));
        this.binding126 = SingleCheck.provider(new ComponentProvider(component, module, this, 126, 1));
        this.binding127 = SingleCheck.provider(new ComponentProvider(component, module, this, 127, 1));
        this.binding128 = SingleCheck.provider(new ComponentProvider(component, module, this, 128, 1));
        this.binding129 = SingleCheck.provider(new ComponentProvider(component, module, this, 129, 1));
        this.binding130 = SingleCheck.provider(new ComponentProvider(component, module, this, 130, 1));
        this.binding131 = SingleCheck.provider(new ComponentProvider(component, module, this, 131, 1));
        this.binding132 = SingleCheck.provider(new ComponentProvider(component, module, this, 132, 1));
        this.binding133 = SingleCheck.provider(new ComponentProvider(component, module, this, 133, 1));
        this.binding134 = SingleCheck.provider(new ComponentProvider(component, module, this, 134, 1));
        this.binding135 = SingleCheck.provider(new ComponentProvider(component, module, this, 135, 1));
        this.binding136 = SingleCheck.provider(new ComponentProvider(component, module, this, 136, 1));
        this.binding137 = SingleCheck.provider(new ComponentProvider(component, module, this, 137, 1));
        this.binding138 = SingleCheck.provider(new ComponentProvider(component, module, this, 138, 1));
        this.binding139 = SingleCheck.provider(new ComponentProvider(component, module, this, 139, 1));
        this.binding140 = SingleCheck.provider(new ComponentProvider(component, module, this, 140, 1));
        this.binding141 = SingleCheck.provider(new ComponentProvider(component, module, this, 141, 1));
        this.binding142 = SingleCheck.provider(new ComponentProvider(component, module, this, 142, 1));
        this.binding143 = SingleCheck.provider(new ComponentProvider(component, module, this, 143, 1));
        this.binding144 = SingleCheck.provider(new ComponentProvider(component, module, this, 144, 1));
        this.binding145 = SingleCheck.provider(new ComponentProvider(component, module, this, 145, 1));
        this.binding146 = SingleCheck.provider(new ComponentProvider(component, module, this, 146, 1));
        this.binding147 = SingleCheck.provider(new ComponentProvider(component, module, this, 147, 1));
        this.binding148 = SingleCheck.provider(new ComponentProvider(component, module, this, 148, 1));
        this.binding149 = SingleCheck.provider(new ComponentProvider(component, module, this, 149, 1));
        // Wrapped before key 150. Since neither wrapper calls get() at creation, the order matters
        // only to a provider that reads one of these fields while the constructor is still
        // running.
        this.binding151 = SingleCheck.provider(new ComponentProvider(component, module, this, 151, 1));
        this.binding150 = SingleCheck.provider(new ComponentProvider(component, module, this, 150, 1));
        this.binding152 = SingleCheck.provider(new ComponentProvider(component, module, this, 152, 1));
        this.binding153 = SingleCheck.provider(new ComponentProvider(component, module, this, 153, 1));
        this.binding154 = SingleCheck.provider(new ComponentProvider(component, module, this, 154, 1));
        this.binding155 = SingleCheck.provider(new ComponentProvider(component, module, this, 155, 1));
        this.binding156 = SingleCheck.provider(new ComponentProvider(component, module, this, 156, 1));
        this.binding157 = SingleCheck.provider(new ComponentProvider(component, module, this, 157, 1));
        this.binding158 = SingleCheck.provider(new ComponentProvider(component, module, this, 158, 1));
        this.binding159 = SingleCheck.provider(new ComponentProvider(component, module, this, 159, 1));
        this.binding160 = SingleCheck.provider(new ComponentProvider(component, module, this, 160, 1));
        this.binding161 = SingleCheck.provider(new ComponentProvider(component, module, this, 161, 1));
        this.binding162 = SingleCheck.provider(new ComponentProvider(component, module, this, 162, 1));
        this.binding163 = SingleCheck.provider(new ComponentProvider(component, module, this, 163, 1));
        this.binding164 = SingleCheck.provider(new ComponentProvider(component, module, this, 164, 1));
        this.binding165 = SingleCheck.provider(new ComponentProvider(component, module, this, 165, 1));
        this.binding166 = SingleCheck.provider(new ComponentProvider(component, module, this, 166, 1));
        this.binding167 = SingleCheck.provider(new ComponentProvider(component, module, this, 167, 1));
        this.binding168 = SingleCheck.provider(new ComponentProvider(component, module, this, 168, 1));
        this.binding169 = SingleCheck.provider(new ComponentProvider(component, module, this, 169, 1));
        this.binding170 = SingleCheck.provider(new ComponentProvider(component, module, this, 170, 1));
        this.binding171 = SingleCheck.provider(new ComponentProvider(component, module, this, 171, 1));
        this.binding172 = SingleCheck.provider(new ComponentProvider(component, module, this, 172, 1));
        this.binding173 = SingleCheck.provider(new ComponentProvider(component, module, this, 173, 1));
        this.binding174 = SingleCheck.provider(new ComponentProvider(component, module, this, 174, 1));
        this.binding175 = SingleCheck.provider(new ComponentProvider(component, module, this, 175, 1));
        this.binding176 = SingleCheck.provider(new ComponentProvider(component, module, this, 176, 1));
        this.binding177 = SingleCheck.provider(new ComponentProvider(component, module, this, 177, 1));
        this.binding178 = SingleCheck.provider(new ComponentProvider(component, module, this, 178, 1));
        // From key 194 on, the providers are built as bare ComponentProviders in the same order as
        // their fields are declared, whatever their numeric value. Each of these providers is a
        // value in getHiltViewModelMap.
        this.binding194 = new ComponentProvider(component, module, this, 194, 1);
        this.binding189 = new ComponentProvider(component, module, this, 189, 1);
        this.binding197 = new ComponentProvider(component, module, this, 197, 1);
        this.binding198 = new ComponentProvider(component, module, this, 198, 1);
        this.binding199 = new ComponentProvider(component, module, this, 199, 1);
        this.binding280 = new ComponentProvider(component, module, this, 280, 1);
        this.binding260 = new ComponentProvider(component, module, this, 260, 1);
        this.binding261 = new ComponentProvider(component, module, this, 261, 1);
        this.binding190 = new ComponentProvider(component, module, this, 190, 1);
        this.binding290 = new ComponentProvider(component, module, this, 290, 1);
        this.binding210 = new ComponentProvider(component, module, this, 210, 1);
        this.binding182 = new ComponentProvider(component, module, this, 182, 1);
        this.binding183 = new ComponentProvider(component, module, this, 183, 1);
        // From here the right-hand side stays a bare ComponentProvider even though the fields are
        // Provider-typed. The assignment compiles because ComponentProvider is itself a Provider,
        // which the map puts of the plain fields also rely on.
        this.binding184 = new ComponentProvider(component, module, this, 184, 1);
        this.binding318 = new ComponentProvider(component, module, this, 318, 1);
        this.binding319 = new ComponentProvider(component, module, this, 319, 1);
        this.binding185 = new ComponentProvider(component, module, this, 185, 1);
        this.binding186 = new ComponentProvider(component, module, this, 186, 1);
        this.binding187 = new ComponentProvider(component, module, this, 187, 1);
        this.binding191 = new ComponentProvider(component, module, this, 191, 1);
        this.binding270 = new ComponentProvider(component, module, this, 270, 1);
        this.binding272 = new ComponentProvider(component, module, this, 272, 1);
        this.binding271 = new ComponentProvider(component, module, this, 271, 1);
        this.binding250 = new ComponentProvider(component, module, this, 250, 1);
        this.binding192 = new ComponentProvider(component, module, this, 192, 1);
        this.binding240 = new ComponentProvider(component, module, this, 240, 1);
        this.binding211 = new ComponentProvider(component, module, this, 211, 1);
        this.binding241 = new ComponentProvider(component, module, this, 241, 1);
        this.binding242 = new ComponentProvider(component, module, this, 242, 1);
        this.binding230 = new ComponentProvider(component, module, this, 230, 1);
        this.binding200 = new ComponentProvider(component, module, this, 200, 1);
        this.binding181 = new ComponentProvider(component, module, this, 181, 1);
        // Keys 181 and 180 come near the end even though they are the smallest numbers above 178;
        // numeric order plays no part in this sequence.
        this.binding180 = new ComponentProvider(component, module, this, 180, 1);
        this.binding350 = new ComponentProvider(component, module, this, 350, 1);
        this.binding370 = new ComponentProvider(component, module, this, 370, 1);
        this.binding305 = new ComponentProvider(component, module, this, 305, 1);
        // The last assignment. Once it runs, every final field is set, and Builder.build can
        // return the holder only after the constructor has finished.
        this.binding306 = new ComponentProvider(component, module, this, 306, 1);
    }

    // Each call builds a new BundleWrapper2, and the SessionApi comes from whatever binding2 yields at
    // that moment. Whether that SessionApi is shared between calls depends on binding2, not on this
    // method.
    public final BundleWrapper2 eventDispatcher() {
        // The cast is unchecked at compile time. If binding2 yields something that is not a
        // SessionApi, the call fails with ClassCastException.
        return new BundleWrapper2(
            (SessionApi) this.binding2.get()
        );
    }

    // Builds a new ContentLoader on every call from two providers on the app component rather than
    // from this holder's own bindings. Every holder built around the same AppComponent therefore
    // draws on the same providers, and whether the CouponApi and UserRepository objects are shared
    // between calls is decided by those providers.
    public final ContentLoader createContentLoader() {
        // The arguments are read from the component's providers in this order: the coupon API
        // (binding 167) first, then the user repository. Both casts are unchecked and throw
        // ClassCastException on a type mismatch.
        return new ContentLoader(
            (CouponApi) this.component.bindingw2.get(),
            (UserRepository) this.component.userRepositoryProvider.get()
        );
    }

    /**
     * The view models this component builds, by class: binding N is the view model of
     * ComponentProvider's case N (kind 1).
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is made on each call, so a caller may change the returned map without
        // affecting later calls. The values, however, are this holder's fields, so every map
        // returned by one holder contains the same provider objects.
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        // No value in this map is a SingleCheck wrapper: keys 1, 2, 28, 40, 50 and 98 to 178 are
        // never put. Each value is a bare ComponentProvider, so every get() made through the map
        // goes straight to the provider for that key. HashMap.put replaces any earlier value for
        // the same class, so a class listed twice would keep only the later provider.
        map.put(AuthLoginViewModel.class, binding0);
        map.put(ChatViewModel.class, binding3);
        map.put(AccountLoginViewModel.class, binding4);
        map.put(AccountMigrationLoginViewModel.class, binding5);
        map.put(AccountMigrationMailVerifyViewModel.class, binding6);
        map.put(AccountStateViewModel.class, binding7);
        map.put(LoginEventViewModel.class, binding8);
        map.put(PreferencesViewModel.class, binding9);
        map.put(TextInputViewModel.class, binding10);
        map.put(ApplyPlayerViewModel.class, binding11);
        map.put(MessageViewModel.class, binding12);
        map.put(BagGiftCatalogViewModel.class, binding13);
        map.put(PhotoViewModel.class, binding14);
        map.put(BlocklistViewModel.class, binding15);
        map.put(ErrorViewModel.class, binding16);
        map.put(SessionViewModel4.class, binding17);
        map.put(ChargeViewModel.class, binding18);
        map.put(TagSearchViewModel.class, binding19);
        map.put(ListPageViewModel.class, binding20);
        map.put(CouponListViewModel.class, binding21);
        map.put(SessionViewModel.class, binding22);
        map.put(CommentViewModel.class, binding23);
        map.put(SnapshotCommentViewModel.class, binding24);
        map.put(UserSettingsViewModel.class, binding25);
        map.put(ProfileController.class, binding26);
        // Keys 28, 40 and 50 are skipped in this sequence, which goes from 27 to 29, 39 to 41 and
        // 49 to 51. Those cached bindings are therefore reached only through their fields and
        // never through this map.
        map.put(DepositController.class, binding27);
        map.put(ForwardingHandler.class, binding29);
        map.put(FlowPresenter.class, binding30);
        map.put(LimitSelectionHolder.class, binding31);
        map.put(GachaBattleListViewModel.class, binding32);
        map.put(GachaBattleSetupViewModel.class, binding33);
        map.put(GachaBattleViewModel.class, binding34);
        map.put(HotDecorationPreviewViewModel.class, binding35);
        map.put(GiftListViewModel.class, binding36);
        map.put(SkillViewModel.class, binding37);
        map.put(ListedGiftHandler.class, binding38);
        // The map values are matched by field name, not by insertion position. SearchViewModel
        // gets binding39 even though binding40 was built between binding39's neighbours in the
        // constructor.
        map.put(SearchViewModel.class, binding39);
        map.put(GlobalChatGroupListViewModel.class, binding41);
        map.put(ChatState.class, binding42);
        map.put(GuildJoinViewModel.class, binding43);
        map.put(FeedTabViewModel.class, binding44);
        map.put(PreferencesViewModel2.class, binding45);
        map.put(ChatRoomViewModel.class, binding46);
        map.put(HotDecorationTabViewModel.class, binding47);
        map.put(HourlyRankingViewModel.class, binding48);
        map.put(InvitationCenterViewModel.class, binding49);
        map.put(SwitchViewModel.class, binding51);
        map.put(LoginState.class, binding52);
        map.put(MainViewModel.class, binding53);
        map.put(FavoriteViewModel.class, binding54);
        map.put(SelectionViewModel.class, binding55);
        map.put(MilestoneViewModel.class, binding56);
        map.put(CalendarViewModel.class, binding57);
        map.put(UserListViewModel.class, binding58);
        map.put(CampaignOrderViewModel.class, binding59);
        map.put(MyPlaylistViewModel.class, binding60);
        map.put(OnlineStatusViewModel.class, binding61);
        map.put(NobleSettingViewModel.class, binding62);
        map.put(TrialInvitationViewModel.class, binding63);
        map.put(NotifSettingsViewModel.class, binding64);
        map.put(StateViewModel.class, binding65);
        map.put(PagedGiftViewModel.class, binding66);
        map.put(OrderCenterViewModel.class, binding67);
        map.put(PasswordResetVerificationViewModel.class, binding68);
        map.put(CoursePickerViewModel.class, binding69);
        map.put(ObservableFlagViewModel.class, binding70);
        map.put(EmptyStateViewModel.class, binding71);
        map.put(ChannelViewModel.class, binding72);
        map.put(QuickOrderViewModel.class, binding73);
        map.put(RecommendPlayerViewModel.class, binding74);
        map.put(DrawingViewModel.class, binding75);
        map.put(ProfileCardViewModel.class, binding76);
        map.put(ProfileViewModel.class, binding77);
        map.put(ReportViewModel.class, binding78);
        map.put(RoomScopedViewModel.class, binding79);
        map.put(SecurityValidationViewModel.class, binding80);
        map.put(StateFlowViewModel.class, binding81);
        map.put(SnapshotGiftContract2.class, binding82);
        map.put(Job2.class, binding83);
        map.put(SplashViewModel.class, binding84);
        map.put(RoomStatePresenter.class, binding85);
        map.put(FeedViewModel.class, binding86);
        map.put(AppStartViewModel.class, binding87);
        map.put(WebViewModel.class, binding88);
        map.put(PowerfulExposureViewModel.class, binding89);
        map.put(RecordingViewModel.class, binding90);
        map.put(RecommendVoiceViewModel.class, binding91);
        map.put(InvitationHost.class, binding92);
        map.put(BannerAd.class, binding93);
        map.put(StateHolderViewModel.class, binding94);
        map.put(SocketSessionViewModel.class, binding95);
        map.put(WalletViewModel.class, binding96);
        map.put(GameLobbyViewModel.class, binding97);
        // From here the values come from the keys above 178. For example, PlayerProfileViewModel
        // gets binding194, the first of those fields to be assigned in the constructor.
        map.put(PlayerProfileViewModel.class, binding194);
        map.put(UserInfoViewModel.class, binding189);
        map.put(com.pk.playone.wxapi.WXEntryViewModel.class, binding197);
        map.put(RegionCodeViewModel.class, binding198);
        map.put(MyDecorationTabViewModel.class, binding199);
        map.put(MemberState.class, binding280);
        map.put(RangeSearchViewModel.class, binding260);
        map.put(com.pk.feature.admiration.AdmirersListViewModel.class, binding261);
        map.put(NobleState.class, binding190);
        map.put(VoiceRoomCreateViewModel2.class, binding290);
        map.put(VoiceRoomMemberManagementPresenter.class, binding210);
        map.put(UserSkillViewModel.class, binding182);
        map.put(SkillSessionViewModel.class, binding183);
        // binding184 is declared as Provider but holds a bare ComponentProvider, so it enters the
        // map with the same per-call behaviour as binding194 above.
        map.put(MyGiftsViewModel.class, binding184);
        map.put(GiftDetailViewModel.class, binding318);
        map.put(GiftListingViewModel.class, binding319);
        map.put(com.pk.playone.ui.chat.entry.ChatEntryViewModel.class, binding185);
        map.put(DirectChatViewModel.class, binding186);
        map.put(SkillStepViewModel.class, binding187);
        map.put(SkillModifyViewModel.class, binding270);
        map.put(ImageResult2.class, binding272);
        map.put(RecommendGameViewModel.class, binding271);
        map.put(UserSkillsViewModel.class, binding250);
        map.put(SkillPresenter.class, binding181);
        map.put(SkillManagementViewModel.class, binding180);
        map.put(DiamondPurchaseViewModel.class, binding191);
        map.put(GiftTransferViewModel.class, binding192);
        map.put(CabinViewModel.class, binding240);
        map.put(usercard.UserCardViewModel.class, binding211);
        map.put(PurposeSurveyViewModel.class, binding241);
        map.put(RegionSettingsViewModel.class, binding242);
        map.put(MigrationUiState.class, binding230);
        map.put(TempGiftPanelViewModel.class, binding200);
        map.put(SpinWheelGamePageViewModel.class, binding350);
        map.put(CaptchaPageViewModel.class, binding370);
        map.put(BadgeWallViewModel.class, binding305);
        map.put(com.pk.playone.ui.streamer_vtuber.presentation.StreamerViewModel.class, binding306);
        // Nothing in this method calls get() on any provider, so building the map creates no view
        // model and no dependency.
        return map;
    }

    /**
     * The assisted factories are bindings 98 to 178, but nothing in the tree shows which view model
     * each of them creates; keyed here are the factories written from their creation callbacks.
     * Each reads only the component and this holder off the provider it holds.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // This is also a new HashMap on each call, and every factory object below is created anew
        // each time. Two calls therefore return different factory instances for the same class,
        // all wrapping the same provider field.
        Map<Class<?>, Object> map = new HashMap<>();
        // Every factory constructor in this method takes binding0, the bare ComponentProvider for
        // key 0. getHiltViewModelMap also stores binding0 as the provider for AuthLoginViewModel.
        map.put(CaptchaViewModel.class, new CaptchaViewModelFactory(binding0));
        map.put(ChangePasswordViewModel.class, new ChangePasswordViewModelFactory(binding0));
        map.put(EmailVerificationViewModel.class, new SessionHolder(binding0));
        // EmailVerificationViewModel and PasswordResetViewModel are keyed to SessionHolder and
        // SettingsHolder objects. Like the other values, they are stored as Object and are built
        // from binding0.
        map.put(PasswordResetViewModel.class, new SettingsHolder(binding0));
        map.put(GachaViewModel.class, new GachaViewModelFactory(binding0));
        map.put(LikedUsersViewModel.class, new LikedUsersViewModelFactory(binding0));
        map.put(VoiceRoomManagerPresenter.class, new VoiceRoomManagerPresenterFactory(binding0));
        map.put(AlbumTitleViewModel.class, new AlbumTitleViewModelFactory(binding0));
        map.put(MyRequestSongMemberPlanViewModel.class, new MyRequestSongMemberPlanViewModelFactory(binding0));
        map.put(AlbumListViewModel.class, new AlbumListViewModelFactory(binding0));
        map.put(VoiceUploadViewModel.class, new VoiceUploadViewModelFactory(binding0));
        map.put(ChatMessageViewModel.class, new ChatMessageViewModelFactory(binding0));
        map.put(UserProfileViewModel.class, new UserProfileViewModelFactory(binding0));
        map.put(FeedPublishViewModel.class, new FeedPublishViewModelFactory(binding0));
        map.put(VoiceRoomListViewModel.class, new VoiceRoomListViewModelFactoryImpl(binding0));
        map.put(FeedListViewModel.class, new FeedListViewModelFactory(binding0));
        map.put(DetailViewModel.class, new DetailViewModelFactory(binding0));
        map.put(CreateChatGroupViewModel.class, new CreateChatGroupViewModelFactory(binding0));
        map.put(GroupTopicPickerViewModel.class, new GroupTopicPickerViewModelFactory(binding0));
        map.put(GroupTalkTopicViewModel.class, new GroupTalkTopicViewModelFactory(binding0));
        map.put(GroupWelcomeSettingViewModel.class, new GroupWelcomeSettingViewModelFactory(binding0));
        map.put(ChatGroupViewModel6.class, new ChatGroupViewModel6Factory(binding0));
        map.put(GroupChatViewModel.class, new GroupChatViewModelFactory(binding0));
        map.put(MessageStore.class, new MessageStoreFactory(binding0));
        map.put(RedEnvelopeSettingViewModel.class, new RedEnvelopeSettingViewModelFactory(binding0));
        map.put(GroupPresenter.class, new GroupPresenterFactory(binding0));
        map.put(UserProfileChatGroupViewModel.class, new UserProfileChatGroupViewModelFactory(binding0));
        map.put(VoiceRoomUserProfileViewModel.class, new VoiceRoomUserProfileViewModelFactory(binding0));
        map.put(PlayersViewModel.class, new PlayersViewModelFactory(binding0));
        map.put(RoomViewModel.class, new RoomViewModelFactory(binding0));
        map.put(ProfileMenuViewModel.class, new ProfileMenuViewModelFactory(binding0));
        map.put(RoomStateViewModel.class, new RoomStateViewModelFactory(binding0));
        map.put(EditFormViewModel.class, new EditFormViewModelFactory(binding0));
        map.put(MigrationViewModel.class, new MigrationViewModelFactory(binding0));
        map.put(HobbyPickerViewModel.class, new HobbyPickerViewModelFactory(binding0));
        map.put(AllOrderViewModel.class, new AllOrderViewModelFactory(binding0));
        // Keys such as PurchaseState, MessageStore, GroupPresenter and SharePresenter are classes
        // as well. The map type is Class<?> to Object, so nothing here checks that a key is a
        // ViewModel or that a value is a factory, and a mismatch would only show up when the value
        // is cast later.
        map.put(PurchaseState.class, new PurchaseStateFactory(binding0));
        map.put(GuardianSeatPurchaseViewModel.class, new GuardianSeatPurchaseViewModelFactory(binding0));
        map.put(SharePresenter.class, new SharePresenterFactory(binding0));
        map.put(TopicViewModel.class, new TopicViewModelFactory(binding0));
        map.put(SpinWheelGameRecordViewModel.class, new SpinWheelGameRecordViewModelFactory(binding0));
        map.put(OfficialMessageViewModel.class, new OfficialMessageViewModelFactory(binding0));
        // No SingleCheck is involved in this map, so any reuse of results across calls depends on
        // the factories or on ComponentProvider, not on the map itself.
        return map;
    }

    /**
     * The classes Hilt's view-model factory builds through this component (the keys of
     * getHiltViewModelMap()); any other class goes to the default factory.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // Unlike the two map methods, this method is static, so it needs no holder instance.
        // Besides the classes of getHiltViewModelMap, it also lists the classes of
        // getHiltViewModelAssistedMap, for example CaptchaViewModel and OfficialMessageViewModel.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        // Every value is Boolean.TRUE, so a lookup only tells whether a class is present: get
        // returns TRUE for a listed class and null for any other class, never FALSE.
        keys.put(AuthLoginViewModel.class, Boolean.TRUE);
        keys.put(ChatViewModel.class, Boolean.TRUE);
        keys.put(AccountLoginViewModel.class, Boolean.TRUE);
        keys.put(AccountMigrationLoginViewModel.class, Boolean.TRUE);
        keys.put(AccountMigrationMailVerifyViewModel.class, Boolean.TRUE);
        keys.put(AccountStateViewModel.class, Boolean.TRUE);
        keys.put(LoginEventViewModel.class, Boolean.TRUE);
        keys.put(PreferencesViewModel.class, Boolean.TRUE);
        keys.put(TextInputViewModel.class, Boolean.TRUE);
        keys.put(ApplyPlayerViewModel.class, Boolean.TRUE);
        keys.put(MessageViewModel.class, Boolean.TRUE);
        keys.put(BagGiftCatalogViewModel.class, Boolean.TRUE);
        keys.put(PhotoViewModel.class, Boolean.TRUE);
        keys.put(BlocklistViewModel.class, Boolean.TRUE);
        keys.put(ErrorViewModel.class, Boolean.TRUE);
        keys.put(SessionViewModel4.class, Boolean.TRUE);
        keys.put(ChargeViewModel.class, Boolean.TRUE);
        keys.put(TagSearchViewModel.class, Boolean.TRUE);
        keys.put(ListPageViewModel.class, Boolean.TRUE);
        keys.put(CouponListViewModel.class, Boolean.TRUE);
        keys.put(SessionViewModel.class, Boolean.TRUE);
        keys.put(CommentViewModel.class, Boolean.TRUE);
        keys.put(SnapshotCommentViewModel.class, Boolean.TRUE);
        keys.put(UserSettingsViewModel.class, Boolean.TRUE);
        keys.put(ProfileController.class, Boolean.TRUE);
        keys.put(DepositController.class, Boolean.TRUE);
        keys.put(ForwardingHandler.class, Boolean.TRUE);
        keys.put(FlowPresenter.class, Boolean.TRUE);
        keys.put(LimitSelectionHolder.class, Boolean.TRUE);
        keys.put(GachaBattleListViewModel.class, Boolean.TRUE);
        keys.put(GachaBattleSetupViewModel.class, Boolean.TRUE);
        keys.put(GachaBattleViewModel.class, Boolean.TRUE);
        keys.put(HotDecorationPreviewViewModel.class, Boolean.TRUE);
        keys.put(GiftListViewModel.class, Boolean.TRUE);
        keys.put(SkillViewModel.class, Boolean.TRUE);
        keys.put(ListedGiftHandler.class, Boolean.TRUE);
        keys.put(SearchViewModel.class, Boolean.TRUE);
        keys.put(GlobalChatGroupListViewModel.class, Boolean.TRUE);
        keys.put(ChatState.class, Boolean.TRUE);
        keys.put(GuildJoinViewModel.class, Boolean.TRUE);
        keys.put(FeedTabViewModel.class, Boolean.TRUE);
        keys.put(PreferencesViewModel2.class, Boolean.TRUE);
        keys.put(ChatRoomViewModel.class, Boolean.TRUE);
        keys.put(HotDecorationTabViewModel.class, Boolean.TRUE);
        keys.put(HourlyRankingViewModel.class, Boolean.TRUE);
        keys.put(InvitationCenterViewModel.class, Boolean.TRUE);
        keys.put(SwitchViewModel.class, Boolean.TRUE);
        keys.put(LoginState.class, Boolean.TRUE);
        keys.put(MainViewModel.class, Boolean.TRUE);
        keys.put(FavoriteViewModel.class, Boolean.TRUE);
        keys.put(SelectionViewModel.class, Boolean.TRUE);
        keys.put(MilestoneViewModel.class, Boolean.TRUE);
        keys.put(CalendarViewModel.class, Boolean.TRUE);
        keys.put(UserListViewModel.class, Boolean.TRUE);
        keys.put(CampaignOrderViewModel.class, Boolean.TRUE);
        keys.put(MyPlaylistViewModel.class, Boolean.TRUE);
        keys.put(OnlineStatusViewModel.class, Boolean.TRUE);
        keys.put(NobleSettingViewModel.class, Boolean.TRUE);
        keys.put(TrialInvitationViewModel.class, Boolean.TRUE);
        keys.put(NotifSettingsViewModel.class, Boolean.TRUE);
        keys.put(StateViewModel.class, Boolean.TRUE);
        keys.put(PagedGiftViewModel.class, Boolean.TRUE);
        keys.put(OrderCenterViewModel.class, Boolean.TRUE);
        keys.put(PasswordResetVerificationViewModel.class, Boolean.TRUE);
        keys.put(CoursePickerViewModel.class, Boolean.TRUE);
        keys.put(ObservableFlagViewModel.class, Boolean.TRUE);
        keys.put(EmptyStateViewModel.class, Boolean.TRUE);
        keys.put(ChannelViewModel.class, Boolean.TRUE);
        keys.put(QuickOrderViewModel.class, Boolean.TRUE);
        keys.put(RecommendPlayerViewModel.class, Boolean.TRUE);
        keys.put(DrawingViewModel.class, Boolean.TRUE);
        keys.put(ProfileCardViewModel.class, Boolean.TRUE);
        keys.put(ProfileViewModel.class, Boolean.TRUE);
        keys.put(ReportViewModel.class, Boolean.TRUE);
        keys.put(RoomScopedViewModel.class, Boolean.TRUE);
        keys.put(SecurityValidationViewModel.class, Boolean.TRUE);
        keys.put(StateFlowViewModel.class, Boolean.TRUE);
        keys.put(SnapshotGiftContract2.class, Boolean.TRUE);
        keys.put(Job2.class, Boolean.TRUE);
        keys.put(SplashViewModel.class, Boolean.TRUE);
        keys.put(RoomStatePresenter.class, Boolean.TRUE);
        keys.put(FeedViewModel.class, Boolean.TRUE);
        keys.put(AppStartViewModel.class, Boolean.TRUE);
        keys.put(WebViewModel.class, Boolean.TRUE);
        keys.put(PowerfulExposureViewModel.class, Boolean.TRUE);
        keys.put(RecordingViewModel.class, Boolean.TRUE);
        keys.put(RecommendVoiceViewModel.class, Boolean.TRUE);
        keys.put(InvitationHost.class, Boolean.TRUE);
        keys.put(BannerAd.class, Boolean.TRUE);
        keys.put(StateHolderViewModel.class, Boolean.TRUE);
        keys.put(SocketSessionViewModel.class, Boolean.TRUE);
        keys.put(WalletViewModel.class, Boolean.TRUE);
        keys.put(GameLobbyViewModel.class, Boolean.TRUE);
        keys.put(PlayerProfileViewModel.class, Boolean.TRUE);
        keys.put(UserInfoViewModel.class, Boolean.TRUE);
        keys.put(com.pk.playone.wxapi.WXEntryViewModel.class, Boolean.TRUE);
        keys.put(RegionCodeViewModel.class, Boolean.TRUE);
        keys.put(MyDecorationTabViewModel.class, Boolean.TRUE);
        keys.put(MemberState.class, Boolean.TRUE);
        keys.put(RangeSearchViewModel.class, Boolean.TRUE);
        keys.put(com.pk.feature.admiration.AdmirersListViewModel.class, Boolean.TRUE);
        keys.put(NobleState.class, Boolean.TRUE);
        keys.put(VoiceRoomCreateViewModel2.class, Boolean.TRUE);
        keys.put(VoiceRoomMemberManagementPresenter.class, Boolean.TRUE);
        keys.put(UserSkillViewModel.class, Boolean.TRUE);
        keys.put(SkillSessionViewModel.class, Boolean.TRUE);
        keys.put(MyGiftsViewModel.class, Boolean.TRUE);
        keys.put(GiftDetailViewModel.class, Boolean.TRUE);
        keys.put(GiftListingViewModel.class, Boolean.TRUE);
        keys.put(com.pk.playone.ui.chat.entry.ChatEntryViewModel.class, Boolean.TRUE);
        keys.put(DirectChatViewModel.class, Boolean.TRUE);
        keys.put(SkillStepViewModel.class, Boolean.TRUE);
        keys.put(SkillModifyViewModel.class, Boolean.TRUE);
        keys.put(ImageResult2.class, Boolean.TRUE);
        keys.put(RecommendGameViewModel.class, Boolean.TRUE);
        keys.put(UserSkillsViewModel.class, Boolean.TRUE);
        keys.put(SkillPresenter.class, Boolean.TRUE);
        keys.put(SkillManagementViewModel.class, Boolean.TRUE);
        keys.put(DiamondPurchaseViewModel.class, Boolean.TRUE);
        keys.put(GiftTransferViewModel.class, Boolean.TRUE);
        keys.put(CabinViewModel.class, Boolean.TRUE);
        keys.put(usercard.UserCardViewModel.class, Boolean.TRUE);
        keys.put(PurposeSurveyViewModel.class, Boolean.TRUE);
        keys.put(RegionSettingsViewModel.class, Boolean.TRUE);
        keys.put(MigrationUiState.class, Boolean.TRUE);
        keys.put(TempGiftPanelViewModel.class, Boolean.TRUE);
        // From here the keys switch mainly to the assisted classes, interleaved with a few plain
        // ones such as SpinWheelGamePageViewModel, CaptchaPageViewModel and BadgeWallViewModel. A
        // HashMap does not keep insertion order, so the interleaving has no effect on lookups.
        keys.put(CaptchaViewModel.class, Boolean.TRUE);
        keys.put(ChangePasswordViewModel.class, Boolean.TRUE);
        keys.put(EmailVerificationViewModel.class, Boolean.TRUE);
        keys.put(PasswordResetViewModel.class, Boolean.TRUE);
        keys.put(GachaViewModel.class, Boolean.TRUE);
        keys.put(LikedUsersViewModel.class, Boolean.TRUE);
        keys.put(VoiceRoomManagerPresenter.class, Boolean.TRUE);
        keys.put(AlbumTitleViewModel.class, Boolean.TRUE);
        keys.put(MyRequestSongMemberPlanViewModel.class, Boolean.TRUE);
        keys.put(AlbumListViewModel.class, Boolean.TRUE);
        keys.put(VoiceUploadViewModel.class, Boolean.TRUE);
        keys.put(ChatMessageViewModel.class, Boolean.TRUE);
        keys.put(UserProfileViewModel.class, Boolean.TRUE);
        keys.put(FeedPublishViewModel.class, Boolean.TRUE);
        keys.put(VoiceRoomListViewModel.class, Boolean.TRUE);
        keys.put(FeedListViewModel.class, Boolean.TRUE);
        keys.put(DetailViewModel.class, Boolean.TRUE);
        keys.put(CreateChatGroupViewModel.class, Boolean.TRUE);
        keys.put(GroupTopicPickerViewModel.class, Boolean.TRUE);
        keys.put(GroupTalkTopicViewModel.class, Boolean.TRUE);
        keys.put(GroupWelcomeSettingViewModel.class, Boolean.TRUE);
        keys.put(ChatGroupViewModel6.class, Boolean.TRUE);
        keys.put(GroupChatViewModel.class, Boolean.TRUE);
        keys.put(MessageStore.class, Boolean.TRUE);
        keys.put(RedEnvelopeSettingViewModel.class, Boolean.TRUE);
        keys.put(GroupPresenter.class, Boolean.TRUE);
        keys.put(UserProfileChatGroupViewModel.class, Boolean.TRUE);
        keys.put(VoiceRoomUserProfileViewModel.class, Boolean.TRUE);
        keys.put(PlayersViewModel.class, Boolean.TRUE);
        keys.put(RoomViewModel.class, Boolean.TRUE);
        keys.put(ProfileMenuViewModel.class, Boolean.TRUE);
        keys.put(RoomStateViewModel.class, Boolean.TRUE);
        keys.put(EditFormViewModel.class, Boolean.TRUE);
        keys.put(MigrationViewModel.class, Boolean.TRUE);
        keys.put(HobbyPickerViewModel.class, Boolean.TRUE);
        keys.put(PurchaseState.class, Boolean.TRUE);
        keys.put(GuardianSeatPurchaseViewModel.class, Boolean.TRUE);
        keys.put(AllOrderViewModel.class, Boolean.TRUE);
        keys.put(SharePresenter.class, Boolean.TRUE);
        keys.put(TopicViewModel.class, Boolean.TRUE);
        keys.put(SpinWheelGameRecordViewModel.class, Boolean.TRUE);
        keys.put(SpinWheelGamePageViewModel.class, Boolean.TRUE);
        keys.put(OfficialMessageViewModel.class, Boolean.TRUE);
        keys.put(CaptchaPageViewModel.class, Boolean.TRUE);
        keys.put(BadgeWallViewModel.class, Boolean.TRUE);
        keys.put(com.pk.playone.ui.streamer_vtuber.presentation.StreamerViewModel.class, Boolean.TRUE);
        // The keys here are written out by hand and not derived from the other two maps. Adding a
        // view model needs both a put in the matching map method and a put here.
        return keys;
    }

    /**
     * What the activity component hands to Hilt's view-model factory: builds this component for one
     * view model, from its saved-state handle.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        /**
         * The app component is copied into every holder this Builder builds. Because it is final,
         * one Builder always builds holders around the same component and module.
         */
        public final AppComponent component;
        public final Module module;
        /**
         * Null until savedStateHandle(...) is called, and build() refuses to run while it is still
         * null. The field is not final, so calling the setter again replaces the handle that the
         * next build() will use.
         */
        public SavedStateHandle savedStateHandle;
        /**
         * build() requires this value to be set. The holder's constructor, however, receives only
         * the component, the module and the saved-state handle.
         */
        public ViewModelLifecycle viewModelLifecycle;

        /**
         * Takes the component and module that every holder from this Builder will share. Unlike
         * the two setters, this constructor does not null-check either argument.
         */
        public Builder(AppComponent component, Module module) {
            this.component = component;
            this.module = module;
        }

        /**
         * Replaces any handle set earlier and returns this Builder, so the two setters can be
         * chained before build().
         */
        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            // Preconditions.checkNotNull throws NullPointerException for a null handle, so a null
            // is rejected at this call rather than later in build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * Same contract as savedStateHandle: it replaces any earlier value and returns this
         * Builder for chaining.
         */
        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Fails with NullPointerException when given null, so the field holds either nothing
            // or a non-null lifecycle.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Each call checks both required values and then creates a fresh holder.
         */
        @Override
        public ViewModelComponent build() {
            // checkBuilderRequirement throws IllegalStateException, naming the class that must be
            // set, when a setter was never called. If both values are missing, this handle check
            // fails first, before the lifecycle check runs.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build() creates a new holder with new providers and empty SingleCheck caches.
            // Cached bindings are therefore shared only within one holder, and two builds with the
            // same handle still get separate caches.
            return new DependencyModule(component, module, savedStateHandle);
        }
    }
}
