package com.talnolio.ls.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;

/**
 * IP address range is in CIDR notation, which is an abbreviation in the form:
 * <pre>
 *  ip-address / network-prefix-length (e.g. 192.168.0.1/24)
 * </pre>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IPAddressRangeValidator.class)
@Form.Display(name = "constraint.ipaddressrange")
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public @interface IPAddressRange {

    /**
     * Used as the error text as-is, because the validator returns no message key.
     */
    String message() default IPAddressRangeValidator.DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
