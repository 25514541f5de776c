/*
 * Calls SdkBootstrap.init() once, when this class is first initialized.
 */
package unnamed;

public final class SdkInitializer implements Initializable {
   static {
      SdkBootstrap.init();
   }
}
