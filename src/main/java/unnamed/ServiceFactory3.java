/*
 * A ValueSupplier that builds a service object from a stored Context, with kind choosing what is
 * built. Kind 0 fills each unset slot of a fresh CodecConfig with a default and passes all six
 * slots, cast back to their types, into a ServiceGraph. Kind 1 wraps a ServiceBuilder in a
 * ServiceWrapper. Any other kind returns UiHelpers.getHermeticOverrides for the context. Kind 0
 * supplies its second slot by creating a nested kind 1 factory over the same context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceFactory3 implements ValueSupplier {
    /**
     * Fixed at construction and chosen per call to get; 0 and 1 have their own branches and every
     * other value takes the default.
     */
    public final int kind;
    public final Context context;

    public ServiceFactory3(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                Object defaultConfig = ServiceGraph.DEFAULT_CONFIG;
                CodecConfig builder = new CodecConfig();
                builder.context = context;
                // Each slot is filled only when it is still null, so a slot already set on the
                // builder keeps its value.
                if (builder.supplierOne == null) {
                    builder.supplierOne = ServiceGraph.DEFAULT_FACTORY;
                }
                if (builder.supplierTwo == null) {
                    Context context2 = (Context) builder.context;
                    // Nests a kind 1 factory for the same context, wrapped by
                    // asSerializableHolder.
                    builder.supplierTwo = ComposeUiHelpers2.asSerializableHolder(new ServiceFactory3(context2, 1));
                }
                if (builder.providerOne == null) {
                    builder.providerOne = new GmsInfoProvider(builder, 1);
                }
                if (builder.supplierThree == null) {
                    Context context3 = (Context) builder.context;
                    ArrayList arrayList = new ArrayList();
                    ContextHelper helper = new ContextHelper(context3, 1);
                    HelperWrapper helpersFactory = new HelperWrapper(helper);
                    new ConcurrentHashMap<>();
                    // Helper order is the context-backed helper inside its wrapper first, then
                    // DefaultHelper.
                    Collections.addAll(arrayList, new Helper[]{helpersFactory, new DefaultHelper()});
                    builder.supplierThree = ComposeUiHelpers2.asSerializableHolder(new TaskFactory(0, arrayList));
                }
                if (builder.providerTwo == null) {
                    builder.providerTwo = new GmsInfoProvider(builder, 0);
                }
                Context context4 = (Context) builder.context;
                // The slots are read back with casts, which throw ClassCastException if a slot
                // holds another type.
                ValueSupplier supplierOne = (ValueSupplier) builder.supplierOne;
                ValueSupplier supplierTwo = (ValueSupplier) builder.supplierTwo;
                GmsInfoProvider providerOne = (GmsInfoProvider) builder.providerOne;
                ValueSupplier supplierThree = (ValueSupplier) builder.supplierThree;
                GmsInfoProvider providerTwo = (GmsInfoProvider) builder.providerTwo;
                return new ServiceGraph(context4, supplierOne, supplierTwo, providerOne, supplierThree, providerTwo);
            case 1:
                Object defaultConfig2 = ServiceGraph.DEFAULT_CONFIG;
                Scheduler scheduler = Scheduler.DEFAULT;
                Context context5 = this.context;
                ContentLoader loader = PhenotypeApiHolder.API;
                Formatter formatter = Formats.DEFAULT;
                // Built with a null second argument, the shared loader and formatter, and the
                // default scheduler.
                ServiceBuilder serviceBuilder = new ServiceBuilder(context5, null, loader, formatter, scheduler);
                return new ServiceWrapper(serviceBuilder);
            default:
                Object defaults = Defaults.INSTANCE;
                return UiHelpers.getHermeticOverrides(context);
        }
    }
}
