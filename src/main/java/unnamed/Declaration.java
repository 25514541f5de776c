/*
 * Joins BaseElement and DecorationComponent under one type, adding no members.
 */
package unnamed;

public interface Declaration extends BaseElement, DecorationComponent {
}
