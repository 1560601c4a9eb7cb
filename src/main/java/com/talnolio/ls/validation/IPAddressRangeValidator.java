/*
 * Checks that a form field annotated with IPAddressRange holds an IPv4 range in CIDR form. The
 * Apache Commons Net SubnetUtils parser accepts or rejects the text.
 */
package com.talnolio.ls.validation;

import javax.validation.ConstraintValidator;

import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.Constraints;
import play.libs.F;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class IPAddressRangeValidator extends Constraints.Validator<Object> implements ConstraintValidator<IPAddressRange, Object> {
    private static final Logger log = LoggerFactory.getLogger(IPAddressRangeValidator.class);

    public static final String DEFAULT_MESSAGE = "Incorrect IP range format; required: \"0-255.0-255.0-255.0-255/1-32\" ";

    @SuppressWarnings("unused")
    public void configure(IPAddressRange annotation) {
        // do nothing
    }

    @Override
    public boolean isValid(Object object) {
        log.debug("Validating IP Address range: " + object);
        if (object == null || "".equals(object.toString())) {
            return true; // we are not interested in empty fields
        } else if (object instanceof String) {
            String inetAddressRange = (String) object;
            try {
                new SubnetUtils(inetAddressRange); // throws if not in CIDR notation
                return true;
            } catch (Exception e) {
                return false;
            }

        } else {
            return false;
        }
    }

    @Override
    public F.Tuple<String, Object[]> getErrorMessageKey() {
        return null; // we specify message in annotation
    }

    @Override
    public void initialize(IPAddressRange annotation) {
        // configure() does nothing, so no annotation attribute affects how values are checked.
        configure(annotation);
    }
}
