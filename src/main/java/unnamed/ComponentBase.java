package unnamed;

/**
 * What App casts its generated component to before it takes the bindings it keeps; AppComponent
 * implements it.
 */
public interface ComponentBase {
}
