/*
 * Produces the inner markup of the license upload form: a file picker with select, change and
 * cancel controls, a submit button, and two links to external purchase pages. The markup takes no
 * input, so every call returns the same HTML. AddLicenseForm passes an instance to the form
 * helper, which places this content inside the form element.
 */
package views.html.licenses;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor()
public final class FileUploadForm extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public final play.twirl.api.Html render() {
        // The file input's name, license, is the multipart field name the chosen file is submitted
        // under, so whatever reads the upload must use that same name.
        return (Html)LicensesTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LicensesTemplate.instance.format().raw("\n          "),LicensesTemplate.instance.format().raw("<div class=\"fileupload fileupload-new\" data-provides=\"fileupload\">\n            <div class=\"input-append\">\n              <div class=\"uneditable-input span3\"><i class=\"icon-file fileupload-exists\"></i> <span class=\"fileupload-preview\"></span></div>\n              <span class=\"btn btn-file\">\n                <span class=\"fileupload-new\"><i class=\"icon-paper-clip\"></i> Select file</span>\n                <span class=\"fileupload-exists\"><i class=\"icon-paper-clip\"></i> Change</span>\n              <input type=\"file\" id=\"license\" name=\"license\" />\n              </span>\n              <a href=\"#\" class=\"btn fileupload-exists\" data-dismiss=\"fileupload\"><i class=\"icon-undo\"></i> Cancel</a>\n              <button type=\"submit\" class=\"btn btn-primary\"><i class=\"icon-upload-alt\"></i> Upload</button>\n              <a class=\"btn btn-primary\" style=\"float: right; margin-left: 10px\" target=\"_blank\" href=\"http://vendor.example/software/xrebel/buy\">Buy XRebel licenses</a>\n              <a class=\"btn btn-primary\" style=\"float: right; \" target=\"_blank\" href=\"http://vendor.example/software/jrebel/buy\">Buy JRebel licenses</a>\n            </div>\n          </div>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return (Object)render();
    }
    
    /**
     * The enclosing form is accepted but not kept, because the markup needs nothing from it.
     */
    public FileUploadForm(final AddLicenseForm $outer) {
        super();
    }
}
