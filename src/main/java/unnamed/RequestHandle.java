/*
 * Contract for a request that is bound to a context and then applied.
 */
package unnamed;

public interface RequestHandle {

   void apply();

   void bind(RequestContext ctx);

   RequestContext getContext();

   RequestParams getParams();

   Object getKey();
}
