/*
 * Renders the database backup settings page as HTML. One instance is built during class
 * initialisation and published through the static instance field. renderPage first builds the
 * inner content: a header, an alert only when a result is supplied, and a link that starts a
 * backup. It then wraps that content in MainLayout under the database backup menu key and joins it
 * with the surrounding whitespace. renderDto, render(Object) and asFunction all lead back to
 * renderPage. readResolve returns the shared instance, so deserialisation gives back the same
 * object.
 */
package views.html.settings;

import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.dto.DatabaseBackupResultDto;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.collection.mutable.WrappedArray;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class DatabaseBackupTemplate extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    /**
     * Assigned by the private constructor while the class initialises. DatabaseBackupFunction and
     * other callers read this field, because the constructor is private.
     */
    public static DatabaseBackupTemplate instance;

    static {
        // The result is discarded because the constructor already stores itself in instance.
        new DatabaseBackupTemplate();
    }

    public Html renderPage(DatabaseBackupResultDto result) {
        Object[] pageParts = new Object[4];
        pageParts[0] = format().raw("\n\n");
        pageParts[1] = format().raw("\n");
        MainLayout layout = MainLayout.instance;
        String menuKey = SettingKeys.DATABASE_BACKUP_MENU;
        // The layout receives a section list with the single entry "settings".
        WrappedArray sections = Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"settings"});
        Object[] contentParts = new Object[7];
        contentParts[0] = format().raw("\n  ");
        contentParts[1] = format()
                .raw("<div class=\"row\">\n    <div class=\"boxed span5\">\n      <div class=\"boxed-header\">\n        <h3>Database Backup</h3>\n      </div>\n      \n      ");
        Object resultHtml;
        // With no result, Unit is displayed, which adds no markup. Only the header and the backup
        // button then appear.
        if (result == null) {
            resultHtml = BoxedUnit.UNIT;
        } else {
            Object[] resultParts = new Object[3];
            resultParts[0] = format().raw("\n        ");
            play.twirl.api.Appendable alert;
            // A true result selects the success alert, which includes the backup file path. A
            // false result selects the fixed failure text, which shows no path.
            if (result.getResult()) {
                Object[] successParts = new Object[5];
                successParts[0] = format().raw("\n\t\t      ");
                successParts[1] = format()
                        .raw("<div class=\"alert alert-success\">\n\t\t        Database successfully backed up to location ");
                // _display_ on a String escapes it through the HTML format, so markup characters
                // in the path appear as text.
                successParts[2] = _display_(result.getBackupFilePath());
                successParts[3] = format().raw("\n\t\t      ");
                successParts[4] = format().raw("</div>\n        ");
                alert = _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(successParts)),
                        ManifestFactory$.MODULE$.classType(Html.class));
            } else {
                alert = _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                        .raw("\n          "),
                        format()
                        .raw("<div class=\"alert alert-error\">\n            Backing up the database failed!\n          </div>\n        ")})),
                        ManifestFactory$.MODULE$.classType(Html.class));
            }
            resultParts[1] = _display_(alert);
            resultParts[2] = format().raw("\n      ");
            resultHtml = _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(resultParts)),
                    ManifestFactory$.MODULE$.classType(Html.class));
        }
        // The alert, or the empty Unit output, sits between the header markup and the link markup.
        contentParts[2] = _display_(resultHtml, ManifestFactory$.MODULE$.classType(Html.class));
        contentParts[3] = format().raw("\n      \n      ");
        contentParts[4] = format().raw("<a href=\"");
        // The reverse route renders as the URL of the backup action and goes between the two raw
        // fragments that open and close the href attribute.
        contentParts[5] = _display_(routes.SettingsController.doDatabaseBackup(), ManifestFactory$.MODULE$.classType(Html.class));
        contentParts[6] = format().raw("\" class=\"btn btn-primary\">Create database backup</a>\n      \n    </div>\n  </div>\n");
        // The layout receives the menu key, the sections and the assembled inner HTML. Its output
        // becomes the third of the four page parts.
        pageParts[2] = _display_(layout.layout(menuKey, sections,
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(contentParts)),
                        ManifestFactory$.MODULE$.classType(Html.class))));
        pageParts[3] = format().raw("\n");
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(pageParts)),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderDto(DatabaseBackupResultDto dto) {
        return renderPage(dto);
    }

    public Function1<DatabaseBackupResultDto, Html> asFunction() {
        return new DatabaseBackupFunction();
    }

    public DatabaseBackupTemplate self() {
        return this;
    }

    /**
     * Serialisation hook that swaps a deserialised copy for the singleton.
     */
    private Object readResolve() {
        return instance;
    }

    @Override
    public Object render(Object value) {
        return renderDto((DatabaseBackupResultDto) value);
    }

    private DatabaseBackupTemplate() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
