/*
 * Function-object form of the clipboard template: apply casts its three untyped arguments, and
 * renderClipboardButton forwards them to the shared ClipboardCopyButton instance, so every object
 * of this class renders the same way.
 */
package views.html.messages;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction3;

@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final class    ClipboardCopyButtonFunction extends AbstractFunction3 implements Serializable {
    static public  final long serialVersionUID = 0L;
    public  final Html renderClipboardButton(final AccessGroup scope, final String style, final Boolean enabled) {
        return ClipboardCopyButton.instance.renderClipboardButton(scope, style, enabled);
    }
        
    /**
     * Casts in the order AccessGroup, String, Boolean; a mismatched argument raises
     * ClassCastException.
     */
    @Override
    public  final Object apply(final Object scope, final Object style, final Object enabled) {
        return renderClipboardButton(((AccessGroup)scope), ((String)style), ((Boolean)enabled));
    }
    public ClipboardCopyButtonFunction(){
        super();
    }
}
