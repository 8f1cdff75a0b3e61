/*
 * Gson binding target for one media row; field names match JSON keys.
 */
package com.appyet.metadata;

public class MetadataModuleMedia {
    public long ModuleId;
    public String Title;
    public String Type;
    public String MediaLink;
    public String ImgLink;
}
