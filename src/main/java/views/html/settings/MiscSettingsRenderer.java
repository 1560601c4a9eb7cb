/*
 * Function object that renders the miscellaneous settings page by handing a form to the
 * MiscSettingsTemplate singleton.
 */
package views.html.settings;

import controllers.forms.MiscSettingsForm;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class MiscSettingsRenderer extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Html renderMiscSettings(final Form<MiscSettingsForm> form) {
    return MiscSettingsTemplate.instance.renderPage(form);
  }

  @Override
  public final Object apply(final Object form) {
    // The cast is unchecked, so anything other than a Form fails with ClassCastException.
    return this.renderMiscSettings((Form) form);
  }
}
