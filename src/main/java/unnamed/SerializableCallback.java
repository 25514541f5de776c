/*
 * Single-method callback that receives one Serializable result.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableCallback {
  void onResult(Serializable serializable);
}
