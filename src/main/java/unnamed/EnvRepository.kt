/*
 * Groups the auth state holder, user repository and environment API together.
 */
package unnamed


class EnvRepository(
    val authStateHolder: AuthStateHolder,
    val userRepository: UserRepository,
    val envApi: EnvApi,
)
