/*
 * Gives subclasses the current user by delegating to CurrentUser; the result may be null.
 */
package controllers;

import javax.annotation.Nullable;

import com.talnolio.ls.mail.CurrentUser;

import models.LicenseServerUser;

public abstract class BaseController extends PrettyController {
    @Nullable
    public static LicenseServerUser getCurrentUser() {
        return CurrentUser.getCurrentUser();
    }
}
