/*
 * Holds integer attribute ids as public static final constants; because they are compile-time
 * constants, code that reads them gets the value built in and must be recompiled if one changes.
 */
package app.ads;

/**
 * Attribute resource ids.
 */
public final class AttrIds
{
  public static final int attrId41=2130903041;
  public static final int attrId45=2130903045;
  public static final int attrId51=2130903051;
  public static final int attrId40=2130903040;
  public static final int attrId49=2130903049;
  public static final int attrId43=2130903043;
  public static final int attrId50=2130903050;
  public static final int attrId47=2130903047;
  public static final int attrId48=2130903048;
  public static final int attrId42=2130903042;
  public static final int attrId46=2130903046;
  public static final int attrId44=2130903044;
}
