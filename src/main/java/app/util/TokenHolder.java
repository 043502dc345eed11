package app.util;

import org.jetbrains.annotations.Nullable;

import app.components.AppComponents;
import app.idprovider.IdProviderApi;
import app.idprovider.PendingAction;

/**
 * Loading this class starts the id request once; the token field stays null until the listener
 * fills it.
 */
public final class TokenHolder {
  @Nullable public static String token;

  static {
    ((PendingAction)
        AppComponents.getInstance().get(IdProviderApi.class)
    ).getId().addOnCompleteListener(new CallbackHub(0));
  }
}
