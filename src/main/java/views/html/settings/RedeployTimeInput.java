/*
 * Renders the number input for the average redeploy time, taking id, name and current value from
 * the given field and requiring at least 1. Unlike the checkbox renderer, it takes the disabled
 * state from the bound MiscSettingsForm of the outer form body, not from a field string. The input
 * is therefore enabled only when that object's override flag is set.
 */
package views.html.settings;

import controllers.forms.MiscSettingsForm;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class RedeployTimeInput extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;
  /**
   * Outer form body whose form supplies the bound settings object read during rendering.
   */
  private final MiscSettingsFormBody $outer;

  public final Html renderRedeployTimeInput(final Form.Field averageRedeployTime) {
    MiscSettingsTemplate template = MiscSettingsTemplate.instance;
    Seq$ seq = Seq$.MODULE$;
    Predef$ predef = Predef$.MODULE$;
    // Thirteen parts, filled in order; the count must match the indices assigned below.
    Object[] parts = new Object[13];
    parts[0] = MiscSettingsTemplate.instance.format().raw("\n          ");
    parts[1] = MiscSettingsTemplate.instance.format().raw("<input type=\"number\" id=\"");
    parts[2] = MiscSettingsTemplate.instance._display_(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(averageRedeployTime).id());
    parts[3] = MiscSettingsTemplate.instance.format().raw("\" name=\"");
    parts[4] = MiscSettingsTemplate.instance._display_(averageRedeployTime.name());
    parts[5] = MiscSettingsTemplate.instance.format().raw("\" value=\"");
    // The value goes through _display_, so the HTML format escapes it inside the attribute.
    parts[6] = MiscSettingsTemplate.instance._display_(averageRedeployTime.value());
    parts[7] = MiscSettingsTemplate.instance.format().raw("\" min=\"1\" class=\"span1\" title=\"");
    parts[8] = MiscSettingsTemplate.instance._display_(MiscSettingsTemplate.instance.renderAverageRedeployNote());
    parts[9] = MiscSettingsTemplate.instance.format().raw("\"\n          ");
    MiscSettingsTemplate disabledTemplate = MiscSettingsTemplate.instance;
    // form.value().get() requires the outer form to hold a bound value; on an empty form the get
    // call fails and the whole page render stops.
    MiscSettingsForm settings = (MiscSettingsForm) this.$outer.form.value().get();
    // The input stays disabled until the override checkbox is set
    parts[10] = disabledTemplate._display_(settings.getOverrideAverageRedeployTime() ? BoxedUnit.UNIT
        : MiscSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { MiscSettingsTemplate.instance.format()
        .raw("disabled") })), ManifestFactory$.MODULE$.classType(Html.class)),
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[11] = MiscSettingsTemplate.instance.format().raw(" ");
    parts[12] = MiscSettingsTemplate.instance.format().raw("/>\n        ");
    return (Html) template._display_(seq.apply(predef.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(final Object averageRedeployTime) {
    return this.renderRedeployTimeInput((Form.Field) averageRedeployTime);
  }

  /**
   * A null outer object is rejected up front because renderRedeployTimeInput dereferences it.
   */
  public RedeployTimeInput(final MiscSettingsFormBody $outer) {
    if ($outer == null) {
      throw new NullPointerException();
    }
    this.$outer = $outer;
  }
}
