/*
 * Exposes the database backup page as a one-argument function: apply casts its argument to the
 * backup result and passes it to the shared DatabaseBackupTemplate instance, which does the
 * rendering.
 */
package views.html.settings;

import com.talnolio.ls.dto.DatabaseBackupResultDto;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class DatabaseBackupFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render(DatabaseBackupResultDto dto) {
        return DatabaseBackupTemplate.instance.renderPage(dto);
    }

    @Override
    public final Object apply(Object value) {
        // An argument of another type fails with ClassCastException here. A null argument is
        // passed on and renders the page without an alert.
        return render((DatabaseBackupResultDto) value);
    }
}
