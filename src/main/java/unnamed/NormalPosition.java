/*
 * Value wrapper around one int position, implementing Position. Two instances are equal when their
 * positions match, and the text form reads like Normal(position=3).
 */
package unnamed;

public final class NormalPosition implements Position {

  public final int position;


  public NormalPosition(final int position) {

    this.position = position;
  }


  @Override
  public final int getPosition() {

    return this.position;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof NormalPosition)) {
      return false;
    }

    NormalPosition that = (NormalPosition) other;

    return position == that.position;
  }

  @Override
  public final int hashCode() {

    return Integer.hashCode(position);
  }

  @Override
  public final String toString() {
    return "Normal(position=" + position + ")";
  }
}
