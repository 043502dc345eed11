/*
 * Holds a nullable static token. Loading the class starts an asynchronous Firebase Installations
 * ID request whose completion goes to a CallbackHub, so the field can still be null right after
 * first use.
 */
package app.util;

import org.jetbrains.annotations.Nullable;

import com.google.firebase.installations.FirebaseInstallations;

public final class TokenHolder {
  @Nullable public static String token;

  static {
    FirebaseInstallations.getInstance().getId().addOnCompleteListener(new CallbackHub(0));
  }
}
