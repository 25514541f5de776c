package unnamed

/**
 * Calculates equality and hash code for image models.
 *
 * Only the context, the data, the extras, the size resolver, the scale and the precision
 * of an [ImageModel] are taken into account; any other model falls back to its own
 * equals and hashCode.
 */
internal object AsyncImageModelEqualityDelegate {

  /**
   * Check if two models are equal.
   *
   * @param thisModel this model
   * @param thatModel that model
   * @return true if the two models are equal, false otherwise
   */
  fun isEqual(thisModel: Any?, thatModel: Any?): Boolean {
    if (this === thatModel) {
      return true
    }

    // Any pair that is not two ImageModels, including null, falls back to plain equals, so two
    // nulls count as equal.
    if (thisModel !is ImageModel || thatModel !is ImageModel) {
      return thisModel == thatModel
    }

    // If all of the important properties are equal, then the models are equal.
    return thisModel.context == thatModel.context &&
        thisModel.data == thatModel.data &&
        thisModel.extras == thatModel.extras &&
        thisModel.sizeResolver == thatModel.sizeResolver &&
        thisModel.scale === thatModel.scale &&
        thisModel.precision === thatModel.precision
  }

  /**
   * Return the hash code for a model
   *
   * @param model the model
   * @return the hash code for the model, 0 for null
   */
  fun hashModel(model: Any?): Int {
    // Non-image models use their own hash code, and null hashes to 0, matching the fallback in
    // isEqual.
    if (model !is ImageModel) {
      return model?.hashCode() ?: 0
    }

    // Hashes only the properties that isEqual compares, so models it treats as equal get equal
    // hash codes.
    var result = model.context.hashCode()
    result = 31 * result + model.data.hashCode()
    result = 31 * 31 * result + model.extras.hashCode()
    result = 31 * 31 * result + model.sizeResolver.hashCode()
    result = 31 * result + model.scale.hashCode()
    result = 31 * result + model.precision.hashCode()
    return result
  }

  override fun toString(): String = "AsyncImageModelEqualityDelegate.Default"
}
