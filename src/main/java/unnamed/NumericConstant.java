package unnamed;

public final class NumericConstant extends ValueWrapper2 {
	public final int kind;

	public NumericConstant (double d) {
		super(d);
		this.kind = 1;
	}

	public NumericConstant (Object value) {
		super(value);
		this.kind = 0;
	}

	public NumericConstant (float f) {
		super(f);
		this.kind = 2;
	}

	@Override
	public final TypeRef getType (ModuleScope module) {
		switch (kind) {
		case 0: {
			BuiltInTypes builtIns = module.builtIns();
			return builtIns.primitiveType(PrimitiveKind.BOOLEAN);
		}
		case 1: {
			BuiltInTypes builtIns = module.builtIns();
			return builtIns.primitiveType(PrimitiveKind.DOUBLE);
		}
		default: {
			BuiltInTypes builtIns = module.builtIns();
			return builtIns.primitiveType(PrimitiveKind.FLOAT);
		}
		}
	}

	@Override
	public String toString() {
		int kind = this.kind;
		final Object value = this.value;
		switch (kind) {
		case 1:
			return ((Number) value).doubleValue() + ".toDouble()";
		case 2:
			return ((Number) value).floatValue() + ".toFloat()";
		default:
			// Kind 0 uses the superclass text unchanged.
			return super.toString();
		}
	}
}
