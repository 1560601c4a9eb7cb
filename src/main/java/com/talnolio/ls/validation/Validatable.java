package com.talnolio.ls.validation;

import javax.annotation.CheckReturnValue;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public interface Validatable {

	/**
	 * Validate that this object is correctly populated before it is persisted.
	 * 
	 * @return String representation of the validation errors. If <code>null</code> then
	 *         this object is valid.
	 */
	@CheckReturnValue
	String validate();

}
