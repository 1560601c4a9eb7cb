/*
 * Adapts the users page to a seven-argument Scala function. apply() casts its untyped arguments
 * and passes them to render(), which hands them unchanged to
 * RebelUsersTemplate.instance.renderUsers, so the rendered Html comes from that template alone.
 */
package views.html.accessgroups;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.dto.RebelUserDto;

import controllers.RebelUsers;

import java.util.List;

import models.AccessGroup;
import models.Product;
import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction7;

/**
 * Function form of the users page; it renders through RebelUsersTemplate.instance with the
 * arguments in the template's order.
 */
@PropertiesEnhancer.RewrittenAccessor()
public final class UserListView extends AbstractFunction7 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html render(List<RebelUserDto> users, List<AccessGroup> accessGroupRecords, Long groupId, Product product, SeatPoolType seatPoolType, LicenseType licenseType, RebelUsers.UserView view) {
        // No state is kept here. Users, groups, group id, product, seat pool type, license type
        // and view go through in the same positions that renderUsers takes them.
        return RebelUsersTemplate.instance.renderUsers(users, accessGroupRecords, groupId, product, seatPoolType, licenseType, view);
    }

    @Override
    public final Object apply(Object users, Object accessGroupRecords, Object groupId, Object product, Object seatPoolType, Object licenseType, Object view) {
        // Unchecked casts: arguments in the wrong order fail with ClassCastException.
        return render((List) users, (List) accessGroupRecords, (Long) groupId, (Product) product, (SeatPoolType) seatPoolType, (LicenseType) licenseType, (RebelUsers.UserView) view);
    }
}
