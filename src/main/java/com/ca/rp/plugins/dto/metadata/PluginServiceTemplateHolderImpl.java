/*
 * Concrete service template with no added members, used for the five generic serviceType values.
 */
package com.ca.rp.plugins.dto.metadata;

public class PluginServiceTemplateHolderImpl extends PluginServiceTemplateHolder {
}
