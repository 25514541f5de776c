package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Holds one binding per numeric key from 0 to 178 for a single module and scope. Each key is used
 * exactly once, and each field's name carries the same number as the key it was built with. Keys
 * 1, 2, 28, 40, 50 and 98 to 178 are Providers made by ProviderFactory. Every other key is a Slot.
 * The suppressed warnings cover the raw Provider and Slot types and the casts on values read from
 * them.
 */
@SuppressWarnings({"rawtypes", "unchecked", "cast"})
public final class DependencyModule implements Lifecycle, ViewModelComponent {
    // Kept so factory methods can reach bindings owned by the component rather than this module.
    // createContentLoader reads from it directly.
    public final AppComponent component;
    // The scope context is stored as passed in. Nothing in this class reads it or hands it to a
    // binding.
    public final SavedStateHandle ctx;
    // Field order follows the construction order below, not the key order. Keys 28, 40, 50 and 151
    // sit just before their lower neighbours.
    public final Provider binding1;
    public final Provider binding2;
    // Key 0 is declared and built after keys 1 and 2, so bindings 1 and 2 exist before any Slot
    // does.
    public final Slot binding0;
    public final Slot binding3;
    public final Slot binding4;
    public final Slot binding5;
    public final Slot binding6;
    public final Slot binding7;
    public final Slot binding8;
    public final Slot binding9;
    public final Slot binding10;
    public final Slot binding11;
    public final Slot binding12;
    public final Slot binding13;
    public final Slot binding14;
    public final Slot binding15;
    public final Slot binding16;
    public final Slot binding17;
    public final Slot binding18;
    public final Slot binding19;
    public final Slot binding20;
    public final Slot binding21;
    public final Slot binding22;
    public final Slot binding23;
    public final Slot binding24;
    public final Slot binding25;
    public final Slot binding26;
    // Declared ahead of binding27 to match the constructor, where key 28 is created before key 27.
    public final Provider binding28;
    public final Slot binding27;
    public final Slot binding29;
    public final Slot binding30;
    public final Slot binding31;
    public final Slot binding32;
    public final Slot binding33;
    public final Slot binding34;
    public final Slot binding35;
    public final Slot binding36;
    public final Slot binding37;
    public final Slot binding38;
    public final Provider binding40;
    public final Slot binding39;
    public final Slot binding41;
    public final Slot binding42;
    public final Slot binding43;
    public final Slot binding44;
    public final Slot binding45;
    public final Slot binding46;
    public final Slot binding47;
    public final Slot binding48;
    public final Provider binding50;
    public final Slot binding49;
    public final Slot binding51;
    public final Slot binding52;
    public final Slot binding53;
    public final Slot binding54;
    public final Slot binding55;
    public final Slot binding56;
    public final Slot binding57;
    public final Slot binding58;
    public final Slot binding59;
    public final Slot binding60;
    public final Slot binding61;
    public final Slot binding62;
    public final Slot binding63;
    public final Slot binding64;
    public final Slot binding65;
    public final Slot binding66;
    public final Slot binding67;
    public final Slot binding68;
    public final Slot binding69;
    public final Slot binding70;
    public final Slot binding71;
    public final Slot binding72;
    public final Slot binding73;
    public final Slot binding74;
    public final Slot binding75;
    public final Slot binding76;
    public final Slot binding77;
    public final Slot binding78;
    public final Slot binding79;
    public final Slot binding80;
    public final Slot binding81;
    public final Slot binding82;
    public final Slot binding83;
    public final Slot binding84;
    public final Slot binding85;
    public final Slot binding86;
    public final Slot binding87;
    public final Slot binding88;
    public final Slot binding89;
    public final Slot binding90;
    public final Slot binding91;
    public final Slot binding92;
    public final Slot binding93;
    public final Slot binding94;
    public final Slot binding95;
    public final Slot binding96;
    public final Slot binding97;
    // From key 98 on, every binding is a Provider, so no Slot is built after binding97.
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
    public final Provider binding178;

    // Every binding receives this module while the constructor is still running. A binding that
    // reads a field of this module during its own construction sees null for any binding assigned
    // later. Keep the assignment order when adding or moving keys, and add new keys only at the
    // end. Two bindings must never share a key.
    public DependencyModule(AppComponent component, Module module, SavedStateHandle scopeContext) {
        this.component = component;
        // Both fields are assigned before any binding is created, so a binding that reads
        // component or ctx through this module during construction already sees them set.
        this.ctx = scopeContext;
        // Each binding is created for its numeric key within this module.
        this.binding1 = ProviderFactory.create(component, module, this, 1);
        // binding2 backs createDispatcher. Its value must be castable to Session, or that method
        // throws ClassCastException.
        this.binding2 = ProviderFactory.create(component, module, this, 2);
        // Every Slot gets the same trailing argument, 1, alongside its key. Key 0 is built here,
        // after the Providers for keys 1 and 2.
        this.binding0 = new Slot(component, module, this, 0, 1);
        this.binding3 = new Slot(component, module, this, 3, 1);
        this.binding4 = new Slot(component, module, this, 4, 1);
        this.binding5 = new Slot(component, module, this, 5, 1);
        this.binding6 = new Slot(component, module, this, 6, 1);
        this.binding7 = new Slot(component, module, this, 7, 1);
        this.binding8 = new Slot(component, module, this, 8, 1);
        this.binding9 = new Slot(component, module, this, 9, 1);
        this.binding10 = new Slot(component, module, this, 10, 1);
        this.binding11 = new Slot(component, module, this, 11, 1);
        this.binding12 = new Slot(component, module, this, 12, 1);
        this.binding13 = new Slot(component, module, this, 13, 1);
        this.binding14 = new Slot(component, module, this, 14, 1);
        this.binding15 = new Slot(component, module, this, 15, 1);
        this.binding16 = new Slot(component, module, this, 16, 1);
        this.binding17 = new Slot(component, module, this, 17, 1);
        this.binding18 = new Slot(component, module, this, 18, 1);
        this.binding19 = new Slot(component, module, this, 19, 1);
        this.binding20 = new Slot(component, module, this, 20, 1);
        this.binding21 = new Slot(component, module, this, 21, 1);
        this.binding22 = new Slot(component, module, this, 22, 1);
        this.binding23 = new Slot(component, module, this, 23, 1);
        this.binding24 = new Slot(component, module, this, 24, 1);
        this.binding25 = new Slot(component, module, this, 25, 1);
        this.binding26 = new Slot(component, module, this, 26, 1);
        // Key 28 is created before Slot 27. With the order rule above, Slot 27 can already see
        // binding28, but binding28 sees null for binding27 during construction.
        this.binding28 = ProviderFactory.create(component, module, this, 28);
        this.binding27 = new Slot(component, module, this, 27, 1);
        this.binding29 = new Slot(component, module, this, 29, 1);
        this.binding30 = new Slot(component, module, this, 30, 1);
        this.binding31 = new Slot(component, module, this, 31, 1);
        this.binding32 = new Slot(component, module, this, 32, 1);
        this.binding33 = new Slot(component, module, this, 33, 1);
        this.binding34 = new Slot(component, module, this, 34, 1);
        this.binding35 = new Slot(component, module, this, 35, 1);
        this.binding36 = new Slot(component, module, this, 36, 1);
        this.binding37 = new Slot(component, module, this, 37, 1);
        this.binding38 = new Slot(component, module, this, 38, 1);
        // Same pattern as key 28: the Provider for key 40 exists before Slot 39 is built.
        this.binding40 = ProviderFactory.create(component, module, this, 40);
        this.binding39 = new Slot(component, module, this, 39, 1);
        this.binding41 = new Slot(component, module, this, 41, 1);
        this.binding42 = new Slot(component, module, this, 42, 1);
        this.binding43 = new Slot(component, module, this, 43, 1);
        this.binding44 = new Slot(component, module, this, 44, 1);
        this.binding45 = new Slot(component, module, this, 45, 1);
        this.binding46 = new Slot(component, module, this, 46, 1);
        this.binding47 = new Slot(component, module, this, 47, 1);
        this.binding48 = new Slot(component, module, this, 48, 1);
        // Same pattern again: the Provider for key 50 exists before Slot 49 is built.
        this.binding50 = ProviderFactory.create(component, module, this, 50);
        this.binding49 = new Slot(component, module, this, 49, 1);
        this.binding51 = new Slot(component, module, this, 51, 1);
        this.binding52 = new Slot(component, module, this, 52, 1);
        this.binding53 = new Slot(component, module, this, 53, 1);
        this.binding54 = new Slot(component, module, this, 54, 1);
        this.binding55 = new Slot(component, module, this, 55, 1);
        this.binding56 = new Slot(component, module, this, 56, 1);
        this.binding57 = new Slot(component, module, this, 57, 1);
        this.binding58 = new Slot(component, module, this, 58, 1);
        this.binding59 = new Slot(component, module, this, 59, 1);
        this.binding60 = new Slot(component, module, this, 60, 1);
        this.binding61 = new Slot(component, module, this, 61, 1);
        this.binding62 = new Slot(component, module, this, 62, 1);
        this.binding63 = new Slot(component, module, this, 63, 1);
        this.binding64 = new Slot(component, module, this, 64, 1);
        this.binding65 = new Slot(component, module, this, 65, 1);
        this.binding66 = new Slot(component, module, this, 66, 1);
        this.binding67 = new Slot(component, module, this, 67, 1);
        this.binding68 = new Slot(component, module, this, 68, 1);
        this.binding69 = new Slot(component, module, this, 69, 1);
        this.binding70 = new Slot(component, module, this, 70, 1);
        this.binding71 = new Slot(component, module, this, 71, 1);
        this.binding72 = new Slot(component, module, this, 72, 1);
        this.binding73 = new Slot(component, module, this, 73, 1);
        this.binding74 = new Slot(component, module, this, 74, 1);
        this.binding75 = new Slot(component, module, this, 75, 1);
        this.binding76 = new Slot(component, module, this, 76, 1);
        this.binding77 = new Slot(component, module, this, 77, 1);
        this.binding78 = new Slot(component, module, this, 78, 1);
        this.binding79 = new Slot(component, module, this, 79, 1);
        this.binding80 = new Slot(component, module, this, 80, 1);
        this.binding81 = new Slot(component, module, this, 81, 1);
        this.binding82 = new Slot(component, module, this, 82, 1);
        this.binding83 = new Slot(component, module, this, 83, 1);
        this.binding84 = new Slot(component, module, this, 84, 1);
        this.binding85 = new Slot(component, module, this, 85, 1);
        this.binding86 = new Slot(component, module, this, 86, 1);
        this.binding87 = new Slot(component, module, this, 87, 1);
        this.binding88 = new Slot(component, module, this, 88, 1);
        this.binding89 = new Slot(component, module, this, 89, 1);
        this.binding90 = new Slot(component, module, this, 90, 1);
        this.binding91 = new Slot(component, module, this, 91, 1);
        this.binding92 = new Slot(component, module, this, 92, 1);
        this.binding93 = new Slot(component, module, this, 93, 1);
        this.binding94 = new Slot(component, module, this, 94, 1);
        this.binding95 = new Slot(component, module, this, 95, 1);
        this.binding96 = new Slot(component, module, this, 96, 1);
        this.binding97 = new Slot(component, module, this, 97, 1);
        // The remaining keys, 98 to 178, are all Providers, created in ascending order except for
        // the swap at 150 and 151.
        this.binding98 = ProviderFactory.create(component, module, this, 98);
        this.binding99 = ProviderFactory.create(component, module, this, 99);
        this.binding100 = ProviderFactory.create(component, module, this, 100);
        this.binding101 = ProviderFactory.create(component, module, this, 101);
        this.binding102 = ProviderFactory.create(component, module, this, 102);
        this.binding103 = ProviderFactory.create(component, module, this, 103);
        this.binding104 = ProviderFactory.create(component, module, this, 104);
        this.binding105 = ProviderFactory.create(component, module, this, 105);
        this.binding106 = ProviderFactory.create(component, module, this, 106);
        this.binding107 = ProviderFactory.create(component, module, this, 107);
        this.binding108 = ProviderFactory.create(component, module, this, 108);
        this.binding109 = ProviderFactory.create(component, module, this, 109);
        this.binding110 = ProviderFactory.create(component, module, this, 110);
        this.binding111 = ProviderFactory.create(component, module, this, 111);
        this.binding112 = ProviderFactory.create(component, module, this, 112);
        this.binding113 = ProviderFactory.create(component, module, this, 113);
        this.binding114 = ProviderFactory.create(component, module, this, 114);
        this.binding115 = ProviderFactory.create(component, module, this, 115);
        this.binding116 = ProviderFactory.create(component, module, this, 116);
        this.binding117 = ProviderFactory.create(component, module, this, 117);
        this.binding118 = ProviderFactory.create(component, module, this, 118);
        this.binding119 = ProviderFactory.create(component, module, this, 119);
        this.binding120 = ProviderFactory.create(component, module, this, 120);
        this.binding121 = ProviderFactory.create(component, module, this, 121);
        this.binding122 = ProviderFactory.create(component, module, this, 122);
        this.binding123 = ProviderFactory.create(component, module, this, 123);
        this.binding124 = ProviderFactory.create(component, module, this, 124);
        this.binding125 = ProviderFactory.create(component, module, this, 125);
        this.binding126 = ProviderFactory.create(component, module, this, 126);
        this.binding127 = ProviderFactory.create(component, module, this, 127);
        this.binding128 = ProviderFactory.create(component, module, this, 128);
        this.binding129 = ProviderFactory.create(component, module, this, 129);
        this.binding130 = ProviderFactory.create(component, module, this, 130);
        this.binding131 = ProviderFactory.create(component, module, this, 131);
        this.binding132 = ProviderFactory.create(component, module, this, 132);
        this.binding133 = ProviderFactory.create(component, module, this, 133);
        this.binding134 = ProviderFactory.create(component, module, this, 134);
        this.binding135 = ProviderFactory.create(component, module, this, 135);
        this.binding136 = ProviderFactory.create(component, module, this, 136);
        this.binding137 = ProviderFactory.create(component, module, this, 137);
        this.binding138 = ProviderFactory.create(component, module, this, 138);
        this.binding139 = ProviderFactory.create(component, module, this, 139);
        this.binding140 = ProviderFactory.create(component, module, this, 140);
        this.binding141 = ProviderFactory.create(component, module, this, 141);
        this.binding142 = ProviderFactory.create(component, module, this, 142);
        this.binding143 = ProviderFactory.create(component, module, this, 143);
        this.binding144 = ProviderFactory.create(component, module, this, 144);
        this.binding145 = ProviderFactory.create(component, module, this, 145);
        this.binding146 = ProviderFactory.create(component, module, this, 146);
        this.binding147 = ProviderFactory.create(component, module, this, 147);
        this.binding148 = ProviderFactory.create(component, module, this, 148);
        this.binding149 = ProviderFactory.create(component, module, this, 149);
        // Key 151 is created before key 150. During construction, binding151 sees binding150 as
        // null, while binding150 can already see binding151.
        this.binding151 = ProviderFactory.create(component, module, this, 151);
        this.binding150 = ProviderFactory.create(component, module, this, 150);
        this.binding152 = ProviderFactory.create(component, module, this, 152);
        this.binding153 = ProviderFactory.create(component, module, this, 153);
        this.binding154 = ProviderFactory.create(component, module, this, 154);
        this.binding155 = ProviderFactory.create(component, module, this, 155);
        this.binding156 = ProviderFactory.create(component, module, this, 156);
        this.binding157 = ProviderFactory.create(component, module, this, 157);
        this.binding158 = ProviderFactory.create(component, module, this, 158);
        this.binding159 = ProviderFactory.create(component, module, this, 159);
        this.binding160 = ProviderFactory.create(component, module, this, 160);
        this.binding161 = ProviderFactory.create(component, module, this, 161);
        this.binding162 = ProviderFactory.create(component, module, this, 162);
        this.binding163 = ProviderFactory.create(component, module, this, 163);
        this.binding164 = ProviderFactory.create(component, module, this, 164);
        this.binding165 = ProviderFactory.create(component, module, this, 165);
        this.binding166 = ProviderFactory.create(component, module, this, 166);
        this.binding167 = ProviderFactory.create(component, module, this, 167);
        this.binding168 = ProviderFactory.create(component, module, this, 168);
        this.binding169 = ProviderFactory.create(component, module, this, 169);
        this.binding170 = ProviderFactory.create(component, module, this, 170);
        this.binding171 = ProviderFactory.create(component, module, this, 171);
        this.binding172 = ProviderFactory.create(component, module, this, 172);
        this.binding173 = ProviderFactory.create(component, module, this, 173);
        this.binding174 = ProviderFactory.create(component, module, this, 174);
        this.binding175 = ProviderFactory.create(component, module, this, 175);
        this.binding176 = ProviderFactory.create(component, module, this, 176);
        this.binding177 = ProviderFactory.create(component, module, this, 177);
        this.binding178 = ProviderFactory.create(component, module, this, 178);
    }

    // Each call builds a new Dispatcher, and the Session comes from whatever binding2 yields at
    // that moment. Whether that Session is shared between calls depends on binding2, not on this
    // method.
    public final Dispatcher createDispatcher() {
        // The cast is unchecked at compile time. If binding2 yields something that is not a
        // Session, the call fails with ClassCastException.
        return new Dispatcher(
            (Session) this.binding2.get()
        );
    }

    // Each call builds a new ContentLoader from the component's own providers. None of this
    // module's bindings are used.
    public final ContentLoader createContentLoader() {
        // The arguments are read from the component's providers in this order: the decoration
        // uploader first, then the user repository. Both casts are unchecked and throw
        // ClassCastException on a type mismatch.
        return new ContentLoader(
            (DecorationUploader) this.component.decorationUploader.get(),
            (UserRepository) this.component.userRepository.get()
        );
    }

    /**
     * What the activity component hands to Hilt's view-model factory: builds this component for one
     * view model, from its saved-state handle.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppComponent component;
        public final Module module;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent component, Module module) {
            this.component = component;
            this.module = module;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new DependencyModule(component, module, savedStateHandle);
        }
    }
}
