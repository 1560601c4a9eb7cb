/*
 * Renders the checkbox for the forbid-offline-tokens form field. MiscSettingsFormBody passes an
 * instance to TemplateMagic.defining together with the form field, and apply then casts the field
 * and calls render. render writes the field name into the input and adds the checked attribute
 * only when the field value equals "true". All escaping and joining go through
 * MiscSettingsTemplate's shared instance.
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
public final class ForbidOfflineTokensField extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render(Form.Field field) {
        MiscSettingsTemplate template = MiscSettingsTemplate.instance;
        Object[] parts = new Object[7];
        parts[0] = MiscSettingsTemplate.instance.format().raw("\n          ");
        parts[1] = MiscSettingsTemplate.instance.format().raw("<label class=\"checkbox\" style=\"margin:7px;\">\n            <input name=\"");
        // The field name is displayed as a String, so it is escaped before it goes into the name
        // attribute.
        parts[2] = MiscSettingsTemplate.instance._display_(field.name());
        parts[3] = MiscSettingsTemplate.instance.format().raw("\" type=\"checkbox\" ");
        MiscSettingsTemplate checkedTemplate = MiscSettingsTemplate.instance;
        // The field value is read once and compared null-safely below.
        String value = field.value();
        String checkedValue = "true";
        // A null value is compared with the non-null "true" and gives false, so the box stays
        // unchecked. equals is case-sensitive, so a value such as "TRUE" or "on" also leaves it
        // unchecked. Only "true" displays "checked"; otherwise Unit adds nothing.
        parts[4] = checkedTemplate._display_((value == null ? checkedValue == null : value.equals(checkedValue))
                ? MiscSettingsTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{MiscSettingsTemplate.instance.format()
                .raw("checked")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                ManifestFactory$.MODULE$.classType(Html.class));
        parts[5] = MiscSettingsTemplate.instance.format().raw(" ");
        parts[6] = MiscSettingsTemplate.instance.format()
                .raw("/>\n              Forbid offline tokens for this server\n          </label>\n        ");
        // The seven parts are joined in array order, so the attribute lands between the type
        // attribute and the closing tag.
        return (Html) template._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object field) {
        return render((Form.Field) field);
    }

    // The enclosing form body is passed in but not needed here.
    public ForbidOfflineTokensField(MiscSettingsFormBody formBody) {}
}
