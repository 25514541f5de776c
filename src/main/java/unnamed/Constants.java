package unnamed;

public abstract class Constants {
    public static final RoomCreateCompanion POOL;

	static {
        // The pool is created once, when the class is first initialized.
        POOL = new RoomCreateCompanion(5);
        // Reading the field makes sure BaseConstants is initialized.
        int value = BaseConstants.value;
    }
}
