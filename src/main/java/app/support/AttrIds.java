/*
 * Holds five fixed arrays of attribute resource ids, each under its own name, for code that looks
 * attributes up by an int array.
 */
package app.support;

public final class AttrIds {

  public static final int[] ATTRS_CORE = new int[] {
    16843173,
    16843551,
    16844359,
    2130968626,
    2130969194
  };

  public static final int[] ATTRS_LAYOUT = new int[] {
    2130969091,
    2130969092,
    2130969093,
    2130969094,
    2130969095,
    2130969096,
    2130969097
  };

  public static final int[] ATTRS_TEXT = new int[] {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969089,
    2130969099,
    2130969100,
    2130969101,
    2130969836
  };

  public static final int[] ATTRS_VIEW = new int[] {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };

  /**
   * As in every array here, the ids are listed in ascending numeric order. The first id here also
   * opens ATTRS_CORE.
   */
  public static final int[] ATTRS_STYLE = new int[] {
    16843173,
    16844052
  };

}
