/*
 * Produces the fixed body of the modal that confirms regenerating a group's URL: a header, a
 * warning with a textarea named reason, and Close and Regenerate buttons. AccessGroupRow hands
 * this function to the form helper, which evaluates it as the body of a form posting to that
 * group's regenerate route. Because the textarea sits inside that form, the reason is submitted
 * with the form.
 */
package views.html.accessgroups;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class RegenerateGroupDialog extends AbstractFunction0 implements Serializable {
   public static final long serialVersionUID = 0L;

   /**
    * Takes no input, so the markup is identical for every group; the only group-specific part is
    * the enclosing form's action.
    */
   public final Html render() {
      return (Html)views.html.accessgroups.index.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{views.html.accessgroups.index.instance.format().raw("\n                    "), views.html.accessgroups.index.instance.format().raw("<div class=\"modal-header\">\n                      <button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">×</button>\n                      <h3>Group Regeneration</h3>\n                    </div>\n                    <div class=\"modal-body\">\n                      <p>Group URL will be regenerated and old one deactivated. <strong>Are you sure?</strong></p>\n                      <textarea name=\"reason\" placeholder=\"Reason for regeneration?\" class=\"span5\"></textarea>\n                    </div>\n                    <div class=\"modal-footer\">\n                      <button class=\"btn btn-close\" data-dismiss=\"modal\" aria-hidden=\"true\">Close</button>\n                      <button class=\"btn btn-submit btn-danger\">Regenerate</button>\n                    </div>\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class));
   }

   @Override
   public final Object apply() {
      return this.render();
   }

   /**
    * The row argument is ignored and nothing is stored.
    */
   public RegenerateGroupDialog(final AccessGroupRow row) {
   }
}
