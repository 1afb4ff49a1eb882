/*
 * Callback for a password prompt that gets either the entered text or a cancellation.
 */
package unnamed;

public interface PasswordCallback {
   public void onPasswordEntered(String password);

   public void onCancelled();
}
