/*
 * Annotation for controller methods or classes that routes each call through PermissionAction. It
 * names the single required permission, an optional failure message (empty by default) and the
 * Deadbolt handler class, which defaults to DeadboltHandler.class.
 */
package com.talnolio.ls.security;

import be.objectify.deadbolt.java.DeadboltHandler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.With;

@With(PermissionAction.class)
@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public @interface PermissionRequired {

  Permission permission();

  String message() default "";

  Class<? extends DeadboltHandler> handlerClass() default DeadboltHandler.class;

}
