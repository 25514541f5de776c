package unnamed;

public final class SeatStateStore {
}
