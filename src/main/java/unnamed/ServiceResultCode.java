/*
 * Three outcomes a service call can report.
 */
package unnamed;

public enum ServiceResultCode {
	OPERATION_SUCCESS,
	SERVICE_NOT_AVAILABLE,
	SERVICE_ERROR;
}
