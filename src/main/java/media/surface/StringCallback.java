/*
 * Single-method callback that is handed one String value.
 */
package media.surface;

public interface StringCallback
{
  void accept(String data);
}
