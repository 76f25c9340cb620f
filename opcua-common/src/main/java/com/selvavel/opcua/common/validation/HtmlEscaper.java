package com.selvavel.opcua.common.validation;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.commons.text.translate.CharSequenceTranslator;
import org.apache.commons.text.translate.NumericEntityEscaper;

/**
 * HTML escaper based on {@link StringEscapeUtils#ESCAPE_HTML4}, which additionally
 * escapes every character from 0x80 upwards as a numeric entity.
 */
final class HtmlEscaper {

  private HtmlEscaper() {
  }

  /**
   * In the chained translator, ESCAPE_HTML4 handles named entities first. Every remaining code
   * point from 0x80 upward becomes a numeric entity, for example U+4E2D becomes "&#20013;".
   */
  private static final CharSequenceTranslator ESCAPE_HTML_LANG2_COMPATIBLE = StringEscapeUtils.ESCAPE_HTML4
      .with(NumericEntityEscaper.between(0x80, Integer.MAX_VALUE));

  /**
   * Null input returns null.
   */
  static String escapeHtml(String input) {
    return ESCAPE_HTML_LANG2_COMPATIBLE.translate(input);
  }
}
