/*
 * Builds the events history page by collecting raw markup and escaped values into Object arrays in
 * output order. Each array is wrapped as an Html fragment with _display_, and fragments are nested
 * until the content reaches MainLayout.layout. A single instance exists: the static initializer
 * runs the private constructor, which stores itself in INSTANCE. EventRowRenderer and
 * EventHistoryFunction reach the template through that field. Rows come from EventRowRenderer,
 * which pairs each event with the one before it on the page, and every sort and pagination href
 * comes from sortLink.
 */
package views.html.event;

import com.avaje.ebean.PagedList;
import com.talnolio.ls.SettingKeys;

import controllers.routes;

import models.Event;

import play.api.mvc.Call;
import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template4;

import scala.Function4;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.collection.mutable.WrappedArray;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.layout.MainLayout;

/**
 * Events history page: a sortable table of events wrapped in MainLayout, with pagination shown
 * only when there are results.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class EventHistoryTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template4 {

    /**
     * Array slots are output positions. The layout result must sit in pageParts[4], and
     * contentParts holds the 13 table pieces in order, so adding markup means resizing an array
     * and shifting the later indices.
     */
    public Html renderHistory(PagedList<Event> list, int page, String sortBy, String sortOrder) {
        Seq$ pageSeq = Seq$.MODULE$;
        Predef$ pagePredef = Predef$.MODULE$;
        Object[] pageParts = new Object[6];
        pageParts[0] = format().raw("\n\n");
        pageParts[1] = format().raw("  \n");
        pageParts[2] = format().raw("\n");
        pageParts[3] = format().raw("\n\n");
        MainLayout mainLayout = MainLayout.instance;
        // The menu key and an empty extras sequence are the first two arguments to layout; the
        // content Html built below is the third.
        String menuKey = SettingKeys.EVENTS_HISTORY_MENU;
        WrappedArray extras = Predef$.MODULE$.wrapRefArray((Object[]) new String[0]);
        Seq$ contentSeq = Seq$.MODULE$;
        Predef$ contentPredef = Predef$.MODULE$;
        Object[] contentParts = new Object[13];
        contentParts[0] = format().raw("\n  ");
        contentParts[1] = format()
                .raw("<div class=\"boxed with-table\">\n    <div class=\"boxed-header\">\n      <h3>History</h3>\n    </div>\n    <table class=\"table table-striped\">\n      <thead>\n        <tr>\n          <th class=\"span2 header actions\">\n            <a href=\" ");
        // The header always passes column created_at and page 0, so clicking it toggles the order
        // when already sorted by date and otherwise starts ascending on the first page.
        contentParts[2] = _display_(sortLink(0, "created_at", sortBy, sortOrder), ManifestFactory$.MODULE$.classType(Html.class));
        contentParts[3] = format().raw(" ");
        contentParts[4] = format().raw("\">Date and Time</a>\n            ");
        Object sortIcon;
        // The arrow shows only while created_at is the active sort; asc maps to icon-sort-down,
        // and any other order, including null, maps to icon-sort-up.
        if ("created_at".equals(sortBy)) {
            Seq$ iconSeq = Seq$.MODULE$;
            Predef$ iconPredef = Predef$.MODULE$;
            Object[] iconParts = new Object[5];
            iconParts[0] = format().raw("\n              ");
            iconParts[1] = format().raw("<i class=\" ");
            iconParts[2] = _display_("asc".equals(sortOrder) ? "icon-sort-down" : "icon-sort-up");
            iconParts[3] = format().raw(" ");
            iconParts[4] = format().raw("\"></i>\n            ");
            sortIcon = _display_(iconSeq.apply(iconPredef.genericWrapArray(iconParts)), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            // _display_ renders BoxedUnit.UNIT as empty output, so the header carries no icon.
            sortIcon = BoxedUnit.UNIT;
        }
        contentParts[5] = _display_(sortIcon, ManifestFactory$.MODULE$.classType(Html.class));
        contentParts[6] = format().raw("\n          ");
        contentParts[7] = format()
                .raw("</th>\n          <th>Message</th>\n          <th class=\"actions\">Actions</th>\n        </tr>\n      </thead>\n      <tbody>\n      ");
        // The branch uses the query's total count, not this page's size. Zero gives one
        // placeholder row spanning all three columns. Otherwise each event on the page is zipped
        // with its 0-based index and mapped through EventRowRenderer, which needs the same list to
        // look up the previous event.
        contentParts[8] = _display_(list.getTotalCount() == 0
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),
                format()
                .raw("<tr>\n          <td colspan=\"3\" class=\"well\"><em>No events found. Go and do something!</em></td>\n        </tr>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class))
                : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),
                _display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) list.getList())
                .zipWithIndex(Buffer$.MODULE$.canBuildFrom())).map(new EventRowRenderer(list), Buffer$.MODULE$.canBuildFrom()),
                ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class)));
        contentParts[9] = format().raw("\n    ");
        contentParts[10] = format().raw("</table>\n  </div>\n\n  ");
        // The pager appears only when the query matched at least one event. hasPrev and hasNext
        // each pick a live link or a disabled item with no href. The links pass a null column to
        // sortLink, so the sort carries over and only the page moves; on page 3 they point to
        // pages 2 and 4.
        contentParts[11] = _display_(list.getTotalCount() > 0
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
                format().raw("<div id=\"pagination\" class=\"pagination\">\n    <ul>\n      "),
                _display_(list.hasPrev()
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),
                format().raw("<li class=\"prev\">\n          <a href=\" "),
                _display_(sortLink(page - 1, null, sortBy, sortOrder), ManifestFactory$.MODULE$.classType(Html.class)), format().raw(" "),
                format().raw("\">&larr; Previous</a>\n        </li>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class))
                : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),
                format().raw("<li class=\"prev disabled\">\n          <a>&larr; Previous</a>\n        </li>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n      "),
                format().raw("<li class=\"current\">\n        <a>Displaying "),
                _display_(list.getDisplayXtoYofZ(" to ", " of ")), format().raw("</a>\n      </li>\n      "),
                _display_(list.hasNext()
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),
                format().raw("<li class=\"next\">\n          <a href=\" "),
                _display_(sortLink(page + 1, null, sortBy, sortOrder), ManifestFactory$.MODULE$.classType(Html.class)), format().raw(" "),
                format().raw("\">Next &rarr;</a>\n        </li>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class))
                : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),
                format().raw("<li class=\"next disabled\">\n          <a>Next &rarr;</a>\n        </li>\n      ")})),
                ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n    "),
                format().raw("</ul>\n  </div>\n  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                ManifestFactory$.MODULE$.classType(Html.class));
        contentParts[12] = format().raw("\n");
        // _display_ passes the Html from layout through without escaping it again.
        pageParts[4] = _display_(mainLayout.layout(menuKey, extras,
                (Html) _display_(contentSeq.apply(contentPredef.genericWrapArray(contentParts)), ManifestFactory$.MODULE$.classType(Html.class))));
        pageParts[5] = format().raw("\n");
        return (Html) _display_(pageSeq.apply(pagePredef.genericWrapArray(pageParts)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * The untyped render override below calls this, so both entry points give the same output.
     */
    public Html renderPage(PagedList<Event> list, int page, String sortBy, String sortOrder) {
        return renderHistory(list, page, sortBy, sortOrder);
    }

    public Function4<PagedList<Event>,Object,String,String,Html> asFunction() {
        return new EventHistoryFunction();
    }

    /**
     * Assigned by the constructor, which the static initializer runs once when the class is
     * initialized.
     */
    public static EventHistoryTemplate INSTANCE;

    static {
        // The result is discarded because the constructor itself stores the object in INSTANCE.
        new EventHistoryTemplate();
    }

    private Object getInstance() {
        return INSTANCE;
    }

    private EventHistoryTemplate() {
        // HtmlFormat makes raw emit markup verbatim and makes _display_ HTML-escape plain strings.
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }

    public EventHistoryTemplate asTemplate() {
        return this;
    }

    @Override
    public Object render(Object list, Object page, Object sortBy, Object sortOrder) {
        // Template4 entry point: the arguments are cast, and page is unboxed, so a null page
        // becomes 0.
        return renderPage((PagedList)list, BoxesRunTime.unboxToInt(page), (String)sortBy, (String)sortOrder);
    }

    // A null column keeps the current sort; the current column toggles its order, any other starts ascending
    private final Call sortLink(int page, String column, String currentColumn, String currentOrder) {
        String sortBy = currentColumn;
        String sortOrder = currentOrder;
        if(column != null) {
            sortBy = column;
            // For example, if the page is sorted by created_at asc, clicking created_at gives
            // desc; from desc or a null order it gives asc.
            if(column.equals(currentColumn)) {
                if("asc".equals(currentOrder)) {
                    sortOrder = "desc";
                } else {
                    sortOrder = "asc";
                }
            } else {
                sortOrder = "asc";
            }
        }
        // page passes through untouched; with a null column and no current sort, the route
        // receives null sortBy and sortOrder.
        return routes.Events.index(page, sortBy, sortOrder);
    }

}
