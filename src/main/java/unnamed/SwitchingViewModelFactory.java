/*
 * Creates view models for three setups chosen by id, and arg is read differently in each. Case 0
 * resolves an application-level component from the Context in arg and returns a ServiceReleaser
 * built from it and the creation extras. Case 1 follows the Hilt scheme: it builds a component
 * from the pair in arg and a saved-state handle, then looks the requested class up by name among
 * plain providers and assisted factories. It picks one route and registers a cleanup closeable on
 * the result. Any other id searches an initializer array in arg for the requested class.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * id selects the case in create and arg feeds that case; both are fixed at construction.
 */
public final class SwitchingViewModelFactory implements ScreenRoute {

    /**
     * For id 0 this is a Context. For id 1 it is an ErrorLogger whose first and second hold an
     * AppComponent and a Module. Otherwise it is a ViewModelInitializer array. Each case casts it,
     * so a mismatched type fails with ClassCastException.
     */
    public final Object arg;

    /**
     * 0 and 1 select the two named cases; any other value, negatives included, takes the default
     * case.
     */
    public final int id;

    public SwitchingViewModelFactory(int id, Object arg) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final ViewModelBase create(Class modelClass, DependencyModuleContext extras) {
        Object obj;
        ViewModelBase red = null;
        switch (id) {
            case 0:
                // Wraps the creation extras for the ServiceReleaser returned below.
                KosarkaAssetData assetData = new KosarkaAssetData(extras, 10, false);
                Context context = (Context) arg;
                // Resolves the entry point from the application behind context. Its AppComponent's
                // selfRef then becomes the parent of a new Module with a fresh GameKey.
                SingletonEntryPoint entryPoint = (SingletonEntryPoint) FragmentExt.fromApplication(context,
                        SingletonEntryPoint.class);
                AppComponent appComponent = ((AppComponent) entryPoint).selfRef;
                Module module = new Module(appComponent, new GameKey());
                // Case 0 returns here and skips the cleanup registration used in case 1.
                return new ServiceReleaser(module, assetData);
            case 1:
                // Its dispatchCleared becomes the closeable that is registered on the created view
                // model further down.
                ClearedCallbacks creationCallbackService = new ClearedCallbacks();
                // arg is read as a pair: first is cast to AppComponent and second to Module.
                ErrorLogger factory = (ErrorLogger) arg;
                // The state handle is derived from the extras; together with the two components
                // from arg it forms a new DependencyModule for this one request.
                ScopeContext joinedStateHandle = SavedStateHandles.create(extras);
                DependencyModule savedStateHandle = new DependencyModule((AppComponent) factory.first,
                        (Module) factory.second, joinedStateHandle);
                // Takes the entry point from that new component; getClass dereferences it, so a
                // null result fails here rather than while the map is being built.
                DependencyModule component = (DependencyModule) ComposeHelpers.getEntryPoint(savedStateHandle, Lifecycle.class);
                component.getClass();
                // Providers of the view models, keyed by class name
                MapBuilder viewModelMapBuilder = MapBuilders.withExpectedSize(93);
                // Keys are compared with Class.getName of the requested class, so a provider is
                // found only when a key equals that name exactly.
                viewModelMapBuilder.put("z7", component.z7Provider);
                viewModelMapBuilder.put("g8", component.g8Provider);
                viewModelMapBuilder.put("b9", component.b9Provider);
                viewModelMapBuilder.put("r9", component.r9Provider);
                viewModelMapBuilder.put("ba", component.baProvider);
                viewModelMapBuilder.put("ua", component.uaProvider);
                viewModelMapBuilder.put("pb", component.pbProvider);
                viewModelMapBuilder.put("hc", component.hcProvider);
                viewModelMapBuilder.put("ol", component.olProvider);
                viewModelMapBuilder.put("kf0", component.kf0Provider);
                viewModelMapBuilder.put("rq0", component.rq0Provider);
                viewModelMapBuilder.put("yx0", component.yx0Provider);
                viewModelMapBuilder.put("n21", component.n21Provider);
                viewModelMapBuilder.put("d81", component.d81Provider);
                viewModelMapBuilder.put("wr1", component.wr1Provider);
                viewModelMapBuilder.put("wx1", component.wx1Provider);
                viewModelMapBuilder.put("ty1", component.ty1Provider);
                viewModelMapBuilder.put("l32", component.l32Provider);
                viewModelMapBuilder.put("ha2", component.ha2Provider);
                viewModelMapBuilder.put("z23", component.z23Provider);
                viewModelMapBuilder.put("d63", component.d63Provider);
                viewModelMapBuilder.put("on3", component.on3Provider);
                viewModelMapBuilder.put("w44", component.w44Provider);
                viewModelMapBuilder.put("qo4", component.qo4Provider);
                viewModelMapBuilder.put("sr4", component.sr4Provider);
                viewModelMapBuilder.put("xx4", component.xx4Provider);
                viewModelMapBuilder.put("y75", component.y75Provider);
                viewModelMapBuilder.put("h85", component.h85Provider);
                viewModelMapBuilder.put("ar5", component.ar5Provider);
                viewModelMapBuilder.put("hv5", component.hv5Provider);
                viewModelMapBuilder.put("hx5", component.hx5Provider);
                viewModelMapBuilder.put("sx5", component.sx5Provider);
                viewModelMapBuilder.put("j46", component.j46Provider);
                viewModelMapBuilder.put("yb6", component.yb6Provider);
                viewModelMapBuilder.put("cc6", component.cc6Provider);
                viewModelMapBuilder.put("pc6", component.pc6Provider);
                viewModelMapBuilder.put("ee6", component.ee6Provider);
                viewModelMapBuilder.put("hg6", component.hg6Provider);
                viewModelMapBuilder.put("ej6", component.ej6Provider);
                viewModelMapBuilder.put("jv6", component.jv6Provider);
                viewModelMapBuilder.put("p17", component.p17Provider);
                viewModelMapBuilder.put("b27", component.b27Provider);
                viewModelMapBuilder.put("k37", component.k37Provider);
                viewModelMapBuilder.put("u47", component.u47Provider);
                viewModelMapBuilder.put("z57", component.z57Provider);
                viewModelMapBuilder.put("gl7", component.gl7Provider);
                viewModelMapBuilder.put("ja8", component.ja8Provider);
                viewModelMapBuilder.put("zl8", component.zl8Provider);
                viewModelMapBuilder.put("wt8", component.wt8Provider);
                viewModelMapBuilder.put("su8", component.su8Provider);
                viewModelMapBuilder.put("rx8", component.rx8Provider);
                viewModelMapBuilder.put("jd9", component.jd9Provider);
                viewModelMapBuilder.put("sl9", component.sl9Provider);
                viewModelMapBuilder.put("tm9", component.tm9Provider);
                viewModelMapBuilder.put("zm9", component.zm9Provider);
                viewModelMapBuilder.put("un9", component.un9Provider);
                viewModelMapBuilder.put("cq9", component.cq9Provider);
                viewModelMapBuilder.put("ana", component.anaProvider);
                viewModelMapBuilder.put("noa", component.noaProvider);
                viewModelMapBuilder.put("jra", component.jraProvider);
                viewModelMapBuilder.put("nua", component.nuaProvider);
                viewModelMapBuilder.put("gwa", component.gwaProvider);
                viewModelMapBuilder.put("u1b", component.u1bProvider);
                viewModelMapBuilder.put("wgb", component.wgbProvider);
                viewModelMapBuilder.put("k2c", component.k2cProvider);
                viewModelMapBuilder.put("vac", component.vacProvider);
                viewModelMapBuilder.put("ifc", component.ifcProvider);
                viewModelMapBuilder.put("nhc", component.nhcProvider);
                viewModelMapBuilder.put("lkc", component.lkcProvider);
                viewModelMapBuilder.put("jqc", component.jqcProvider);
                viewModelMapBuilder.put("prc", component.prcProvider);
                viewModelMapBuilder.put("mvc", component.mvcProvider);
                viewModelMapBuilder.put("pvc", component.pvcProvider);
                viewModelMapBuilder.put("g3d", component.g3dProvider);
                viewModelMapBuilder.put("erd", component.erdProvider);
                viewModelMapBuilder.put("nvd", component.nvdProvider);
                viewModelMapBuilder.put("xge", component.xgeProvider);
                viewModelMapBuilder.put("eie", component.eieProvider);
                viewModelMapBuilder.put("fte", component.fteProvider);
                viewModelMapBuilder.put("mue", component.mueProvider);
                viewModelMapBuilder.put("yze", component.yzeProvider);
                viewModelMapBuilder.put("h0f", component.h0fProvider);
                viewModelMapBuilder.put("v7f", component.v7fProvider);
                viewModelMapBuilder.put("icf", component.icfProvider);
                viewModelMapBuilder.put("h2g", component.h2gProvider);
                viewModelMapBuilder.put("ufg", component.ufgProvider);
                viewModelMapBuilder.put("qmg", component.qmgProvider);
                viewModelMapBuilder.put("nqg", component.nqgProvider);
                viewModelMapBuilder.put("mrg", component.mrgProvider);
                viewModelMapBuilder.put("rtg", component.rtgProvider);
                viewModelMapBuilder.put("kug", component.kugProvider);
                viewModelMapBuilder.put("k6h", component.k6hProvider);
                viewModelMapBuilder.put("dfh", component.dfhProvider);
                // The map is rebuilt on every create call, so providers are gathered anew for each
                // request.
                Map viewModelMap = viewModelMapBuilder.build(true);
                // A null provider just means the name is not among the keys above.
                String modelName = modelClass.getName();
                ViewModelSupplier provider = (ViewModelSupplier) viewModelMap.get(modelName);
                // The callback stored in the extras under CREATION_CALLBACK, or null if the caller
                // set none. Together with the two lookups, it selects the creation route.
                Function1 creationCallback = (Function1) extras.map.get(ViewModelCreationKeys.CREATION_CALLBACK);

                // Second entry-point lookup on the same component, this time for the assisted
                // factories.
                DependencyModule component2 = (DependencyModule) ComposeHelpers.getEntryPoint(savedStateHandle, Lifecycle.class);
                component2.getClass();

                // Assisted factories of the view models, keyed by class name
                MapBuilder assistedMapBuilder = MapBuilders.withExpectedSize(80);
                // Each factory provider's get() runs here on every create call, whatever class was
                // requested.
                assistedMapBuilder.put("sa", component2.saFactoryProvider.get());
                assistedMapBuilder.put("oi", component2.oiFactoryProvider.get());
                assistedMapBuilder.put("hk", component2.hkFactoryProvider.get());
                assistedMapBuilder.put("gl", component2.glFactoryProvider.get());
                assistedMapBuilder.put("vm", component2.vmFactoryProvider.get());
                assistedMapBuilder.put("un", component2.unFactoryProvider.get());
                assistedMapBuilder.put("ip", component2.ipFactoryProvider.get());
                assistedMapBuilder.put("w41", component2.w41FactoryProvider.get());
                assistedMapBuilder.put("y02", component2.y02FactoryProvider.get());
                assistedMapBuilder.put("t32", component2.t32FactoryProvider.get());
                assistedMapBuilder.put("s72", component2.s72FactoryProvider.get());
                assistedMapBuilder.put("z63", component2.z63FactoryProvider.get());
                assistedMapBuilder.put("gn3", component2.gn3FactoryProvider.get());
                assistedMapBuilder.put("dp3", component2.dp3FactoryProvider.get());
                assistedMapBuilder.put("l74", component2.l74FactoryProvider.get());
                assistedMapBuilder.put("xh4", component2.xh4FactoryProvider.get());
                assistedMapBuilder.put("fi4", component2.fi4FactoryProvider.get());
                assistedMapBuilder.put("xi4", component2.xi4FactoryProvider.get());
                assistedMapBuilder.put("qj4", component2.qj4FactoryProvider.get());
                assistedMapBuilder.put("ik4", component2.ik4FactoryProvider.get());
                assistedMapBuilder.put("j15", component2.j15FactoryProvider.get());
                assistedMapBuilder.put("k35", component2.k35FactoryProvider.get());
                assistedMapBuilder.put("c65", component2.c65FactoryProvider.get());
                assistedMapBuilder.put("lw5", component2.lw5FactoryProvider.get());
                assistedMapBuilder.put("hy5", component2.hy5FactoryProvider.get());
                assistedMapBuilder.put("a46", component2.a46FactoryProvider.get());
                assistedMapBuilder.put("h56", component2.h56FactoryProvider.get());
                assistedMapBuilder.put("eb6", component2.eb6FactoryProvider.get());
                assistedMapBuilder.put("hc6", component2.hc6FactoryProvider.get());
                assistedMapBuilder.put("td6", component2.td6FactoryProvider.get());
                assistedMapBuilder.put("el6", component2.el6FactoryProvider.get());
                assistedMapBuilder.put("rl6", component2.rl6FactoryProvider.get());
                assistedMapBuilder.put("am6", component2.am6FactoryProvider.get());
                assistedMapBuilder.put("zo6", component2.zo6FactoryProvider.get());
                assistedMapBuilder.put("ip6", component2.ip6FactoryProvider.get());
                assistedMapBuilder.put("xp6", component2.xp6FactoryProvider.get());
                assistedMapBuilder.put("rr6", component2.rr6FactoryProvider.get());
                assistedMapBuilder.put("ls6", component2.ls6FactoryProvider.get());
                assistedMapBuilder.put("d17", component2.d17FactoryProvider.get());
                assistedMapBuilder.put("i17", component2.i17FactoryProvider.get());
                assistedMapBuilder.put("k47", component2.k47FactoryProvider.get());
                assistedMapBuilder.put("zp7", component2.zp7FactoryProvider.get());
                assistedMapBuilder.put("dd8", component2.dd8FactoryProvider.get());
                assistedMapBuilder.put("qo8", component2.qo8FactoryProvider.get());
                assistedMapBuilder.put("zi9", component2.zi9FactoryProvider.get());
                assistedMapBuilder.put("qm9", component2.qm9FactoryProvider.get());
                assistedMapBuilder.put("wq9", component2.wq9FactoryProvider.get());
                assistedMapBuilder.put("j2b", component2.j2bFactoryProvider.get());
                assistedMapBuilder.put("m5b", component2.m5bFactoryProvider.get());
                assistedMapBuilder.put("z5b", component2.z5bFactoryProvider.get());
                assistedMapBuilder.put("bhb", component2.bhbFactoryProvider.get());
                assistedMapBuilder.put("rkb", component2.rkbFactoryProvider.get());
                assistedMapBuilder.put("enb", component2.enbFactoryProvider.get());
                assistedMapBuilder.put("lvb", component2.lvbFactoryProvider.get());
                assistedMapBuilder.put("c9c", component2.c9cFactoryProvider.get());
                assistedMapBuilder.put("noc", component2.nocFactoryProvider.get());
                assistedMapBuilder.put("uuc", component2.uucFactoryProvider.get());
                assistedMapBuilder.put("bvc", component2.bvcFactoryProvider.get());
                assistedMapBuilder.put("b0d", component2.b0dFactoryProvider.get());
                assistedMapBuilder.put("u6d", component2.u6dFactoryProvider.get());
                assistedMapBuilder.put("uhe", component2.uheFactoryProvider.get());
                assistedMapBuilder.put("zie", component2.zieFactoryProvider.get());
                assistedMapBuilder.put("hje", component2.hjeFactoryProvider.get());
                assistedMapBuilder.put("cse", component2.cseFactoryProvider.get());
                assistedMapBuilder.put("tte", component2.tteFactoryProvider.get());
                assistedMapBuilder.put("dze", component2.dzeFactoryProvider.get());
                assistedMapBuilder.put("ssf", component2.ssfFactoryProvider.get());
                assistedMapBuilder.put("b4g", component2.b4gFactoryProvider.get());
                assistedMapBuilder.put("ygg", component2.yggFactoryProvider.get());
                assistedMapBuilder.put("aqg", component2.aqgFactoryProvider.get());
                assistedMapBuilder.put("jqg", component2.jqgFactoryProvider.get());
                assistedMapBuilder.put("btg", component2.btgFactoryProvider.get());
                assistedMapBuilder.put("ftg", component2.ftgFactoryProvider.get());
                assistedMapBuilder.put("ptg", component2.ptgFactoryProvider.get());
                assistedMapBuilder.put("vug", component2.vugFactoryProvider.get());
                assistedMapBuilder.put("wwg", component2.wwgFactoryProvider.get());
                assistedMapBuilder.put("x1h", component2.x1hFactoryProvider.get());
                assistedMapBuilder.put("n3h", component2.n3hFactoryProvider.get());
                assistedMapBuilder.put("q4h", component2.q4hFactoryProvider.get());
                assistedMapBuilder.put("u9h", component2.u9hFactoryProvider.get());

                Map assistedMap = assistedMapBuilder.build(true);
                // Same name lookup as for providers; the checks below reject a class found in both
                // maps.
                Object assistedFactory = assistedMap.get(modelClass.getName());
                // Routes: no factory and no callback uses provider.get(), and is an error if the
                // provider is null too. No factory but a callback is an error. A factory plus a
                // provider is an error. A factory with no callback is an error. A factory with a
                // callback passes the factory to the callback. E.g. a class present only in the
                // provider map, with no callback in the extras, reaches provider.get().
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        Logger3.failJoined("Found creation callback but class ", modelClass.getName(),
                                " does not have an assisted factory specified in @HiltViewModel.");
                        // break skips the closeable registration and leaves red null.
                        break;
                    }
                    if (provider == null) {
                        Logger3.failJoined("Expected the @HiltViewModel-annotated class ", modelClass.getName(),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        break;
                    }

                    // Plain route: the view model comes straight from its provider.
                    obj = provider.get();
                } else {
                    if (provider != null) {
                        // This check reports through ErrorReporter2, while the other three use
                        // Logger3.
                        ErrorReporter2.failJoined("Found the @HiltViewModel-annotated class ",
                                modelClass.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        break;
                    }

                    if (creationCallback == null) {
                        Logger3.failJoined("Found @HiltViewModel-annotated class ",
                                modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        break;
                    }
                    // Assisted route: the callback receives the factory, and its return value is
                    // the view model.
                    obj = creationCallback.invoke(assistedFactory);
                }
                // Run the cleared callbacks once the view model is cleared
                Closeable closeable = creationCallbackService::dispatchCleared;
                ((ViewModelBase) obj).getClass();
                // impl is the view model's closeable registry checked below.
                ViewModelCloseables registry = ((ViewModelBase) obj).impl;
                // A view model that is already cleared gets the closeable closed at once through
                // closeNow, so dispatchCleared is not simply dropped; otherwise the closeable is
                // added while holding registry.lock.
                if (registry.isCleared) {
                    ViewModelCloseables.closeNow(closeable);
                } else {
                    synchronized (registry.lock) {
                        registry.closeables.add(closeable);
                    }
                }
                // Only this success path assigns red in case 1.
                red = (ViewModelBase) obj;
                break;

            default:
                // The requested class is converted through ReflectionFactory into the value that
                // is compared with each initializer's a field.
                CaptureStatus viewModelClass = ReflectionFactory.a.b(modelClass);
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) arg;
                CaptureStatus initializingClass = viewModelClass;

                // The search walks a copy of arg's array in order and stops at the first match, so
                // a later initializer for the same class is never used; an empty array finds
                // nothing.
                ViewModelInitializer[] initializerMap = Arrays.copyOf(initializers, initializers.length);

                ViewModelInitializer initializer = null;

                for (int i = 0; i < initializerMap.length; i++) {
                    ViewModelInitializer next = initializerMap[i];
                    if (next.a.equals(initializingClass)) {
                        initializer = next;
                        break;
                    }
                }

                ViewModelBase created;
                if (initializer != null) {
                    Function1 initializeAnimate = initializer.b;
                    // The matching initializer's b function receives the extras, and its result is
                    // cast to ViewModelBase.
                    created = (ViewModelBase) initializeAnimate.invoke(extras);
                } else {
                    created = null;
                }
                // A null from the initializer is handled like no match.
                if (created != null) {
                    red = created;
                } else {
                    // qualifiedName supplies the class name for the message, which starts with "No
                    // initializer set for given class ".
                    String initializerName = initializingClass.qualifiedName();
                    String errorMessage = HashUtils.concat(
                            "No initializer set for given class ",
                            initializerName
                    );
                    // This path leaves red null for the return below.
                    Logger3.fail(errorMessage);
                }
                break;
        }
        // Case 1 and the default case both leave through here; case 0 returned earlier.
        return red;
    }
}
