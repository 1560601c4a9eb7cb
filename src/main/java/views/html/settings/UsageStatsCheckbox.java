/*
 * Renders the checkbox for reporting usage statistics on the misc settings page, as seven pieces
 * joined through the MiscSettingsTemplate singleton. The field gives the input name and, through
 * its string value, the initial checked state.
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
public final class UsageStatsCheckbox extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Html renderUsageStats(final Form.Field dataCollectionReporting) {
    MiscSettingsTemplate template = MiscSettingsTemplate.instance;
    Seq$ seq = Seq$.MODULE$;
    Predef$ predef = Predef$.MODULE$;
    // Seven parts are assigned by index below; adding a fragment means resizing the array.
    Object[] parts = new Object[7];
    parts[0] = MiscSettingsTemplate.instance.format().raw("\n        ");
    parts[1] = MiscSettingsTemplate.instance.format().raw("<label class=\"checkbox\" style=\"margin:7px;\">\n            <input name=\"");
    parts[2] = MiscSettingsTemplate.instance._display_(dataCollectionReporting.name());
    parts[3] = MiscSettingsTemplate.instance.format().raw("\" type=\"checkbox\" ");
    MiscSettingsTemplate checkedTemplate = MiscSettingsTemplate.instance;
    // An unfilled field yields null, which the null branch compares with the non-null literal and
    // treats as unchecked; only the exact string "true" sets checked.
    String value = dataCollectionReporting.value();
    String checkedValue = "true";
    // The box is rendered checked only when the field holds "true"
    parts[4] = checkedTemplate._display_((value == null ? checkedValue == null : value.equals(checkedValue))
        ? MiscSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MiscSettingsTemplate.instance.format()
        .raw("checked") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[5] = MiscSettingsTemplate.instance.format().raw(" ");
    parts[6] = MiscSettingsTemplate.instance.format().raw("/>\n            Report usage statistics\n        </label>\n        ");
    return (Html) template._display_(seq.apply(predef.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object dataCollectionReporting) {
    // The cast is unchecked; an argument that is not a field fails with ClassCastException.
    return this.renderUsageStats((Form.Field) dataCollectionReporting);
  }

  /**
   * The outer form body is accepted and dropped; rendering depends only on the field passed to
   * apply.
   */
  public UsageStatsCheckbox(final MiscSettingsFormBody $outer) {}
}
