package unnamed;

/**
 * The assisted factory of one worker, as AppWorkerFactory's map hands it out: id selects the
 * worker (0 notification setup, 1 resource prefetch, 2 push decision, 3 push registration, 4
 * token refresh) and component is the provider whose graph supplies the worker's dependencies.
 */
public final class AssistedFactories {
   public final ServiceFactory4 component;
   public final int id;

   public AssistedFactories(ServiceFactory4 component, int id) {
      this.component = component;
      this.id = id;
   }
}
