/*
 * Renders the checkbox that asks for the administrator to be notified when seats run low, as seven
 * pieces joined through the MiscSettingsTemplate singleton. The field supplies the input name and,
 * through its string value, whether the box starts checked; no id or title is set.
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
public final class SeatsNoticeCheckbox extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Html renderSeatsNotice(final Form.Field notifyOnLowSeatsDays) {
    MiscSettingsTemplate template = MiscSettingsTemplate.instance;
    Seq$ seq = Seq$.MODULE$;
    Predef$ predef = Predef$.MODULE$;
    // Seven parts are filled by index below; the size must equal the highest index plus one.
    Object[] parts = new Object[7];
    parts[0] = MiscSettingsTemplate.instance.format().raw("\n        ");
    parts[1] = MiscSettingsTemplate.instance.format().raw("<label class=\"checkbox\" style=\"margin:7px;\">\n          <input name=\"");
    parts[2] = MiscSettingsTemplate.instance._display_(notifyOnLowSeatsDays.name());
    parts[3] = MiscSettingsTemplate.instance.format().raw("\" type=\"checkbox\" ");
    MiscSettingsTemplate checkedTemplate = MiscSettingsTemplate.instance;
    // A null value from an unfilled field compares false against the literal, so only the exact
    // string "true" checks the box; "TRUE" or "on" do not.
    String value = notifyOnLowSeatsDays.value();
    String checkedValue = "true";
    // The box is rendered checked only when the field holds "true"
    parts[4] = checkedTemplate._display_((value == null ? checkedValue == null : value.equals(checkedValue))
        ? MiscSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MiscSettingsTemplate.instance.format()
        .raw("checked") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[5] = MiscSettingsTemplate.instance.format().raw(" ");
    parts[6] = MiscSettingsTemplate.instance.format()
        .raw("/>\n          Notify administrator when running low on seats.\n        </label>\n        ");
    return (Html) template._display_(seq.apply(predef.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object notifyOnLowSeatsDays) {
    return this.renderSeatsNotice((Form.Field) notifyOnLowSeatsDays);
  }

  /**
   * The outer form body is ignored; nothing about it is kept.
   */
  public SeatsNoticeCheckbox(final MiscSettingsFormBody $outer) {}
}
