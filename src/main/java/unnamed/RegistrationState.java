/*
 * Five registration states. The enum declares no fields or methods.
 */
package unnamed;

public enum RegistrationState {
   ATTEMPT_MIGRATION,
   NOT_GENERATED,
   UNREGISTERED,
   REGISTERED,
   REGISTER_ERROR;
}
