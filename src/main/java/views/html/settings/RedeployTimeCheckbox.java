/*
 * Renders the checkbox that enables a custom average redeploy time on the misc settings page, as
 * eleven pieces joined through the MiscSettingsTemplate singleton. The field's name becomes the
 * input name, and its string value decides whether the box starts checked. The template's
 * average-redeploy note fills the title of both the label and the input. Changing the box calls a
 * page script named toggle.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class RedeployTimeCheckbox extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Html renderRedeployTimeCheckbox(final Form.Field overrideAverageRedeployTime) {
    MiscSettingsTemplate template = MiscSettingsTemplate.instance;
    Seq$ seq = Seq$.MODULE$;
    Predef$ predef = Predef$.MODULE$;
    // The size of eleven matches the parts assigned below; adding a fragment means growing the
    // array and shifting the indices.
    Object[] parts = new Object[11];
    parts[0] = MiscSettingsTemplate.instance.format().raw("\n        ");
    parts[1] = MiscSettingsTemplate.instance.format().raw("<label class=\"checkbox pull-left\" style=\"margin:7px;\" title=\"");
    parts[2] = MiscSettingsTemplate.instance._display_(MiscSettingsTemplate.instance.renderAverageRedeployNote());
    parts[3] = MiscSettingsTemplate.instance.format().raw("\">\n          <input name=\"");
    parts[4] = MiscSettingsTemplate.instance._display_(overrideAverageRedeployTime.name());
    parts[5] = MiscSettingsTemplate.instance.format().raw("\" type=\"checkbox\" ");
    MiscSettingsTemplate checkedTemplate = MiscSettingsTemplate.instance;
    // value() is null for an unfilled field; the null branch then compares the literal "true" with
    // null and yields false, so the box starts unchecked. "false" or "on" also leave it unchecked.
    String value = overrideAverageRedeployTime.value();
    String checkedValue = "true";
    // The box is rendered checked only when the field holds "true"
    parts[6] = checkedTemplate._display_((value == null ? checkedValue == null : value.equals(checkedValue))
        ? MiscSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MiscSettingsTemplate.instance.format()
        .raw("checked") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[7] = MiscSettingsTemplate.instance.format().raw(" ");
    parts[8] = MiscSettingsTemplate.instance.format().raw("onchange=\"toggle()\" title=\"");
    parts[9] = MiscSettingsTemplate.instance._display_(MiscSettingsTemplate.instance.renderAverageRedeployNote());
    parts[10] = MiscSettingsTemplate.instance.format()
        .raw("\"/>\n          Specify the average redeploy time for your developers (in seconds)\n        </label>\n        ");
    return (Html) template._display_(seq.apply(predef.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object overrideAverageRedeployTime) {
    return this.renderRedeployTimeCheckbox((Form.Field) overrideAverageRedeployTime);
  }

  /**
   * The outer form body is accepted but not stored; this renderer needs only the field it is
   * given.
   */
  public RedeployTimeCheckbox(final MiscSettingsFormBody $outer) {}
}
