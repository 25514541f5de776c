package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet (SnapshotRepository, binding 144): a load reads the signed-in user's balances and its observers get them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnapshotRepositoryTest {
    private val backend = startBackend()

    @After
    fun close() = backend.stop()

    @Test
    fun aLoadReadsTheWalletAndObserversGetIt() = runBlocking {
        backend.currentUser = plainUser("u1", nickname = "Amy", intro = "hi", badges = true, inviteCode = "AMY1")
        backend.gachaStore.balances["u1"] = 120
        backend.walletStore.goldDiamonds["u1"] = 7.5
        val remote = backendRetrofit().create(ProfileRemoteSource::class.java)
        val repository = SnapshotRepository(remote)

        val wallet = repository.loadAll()

        assertEquals(120.0, wallet.blueDiamondAmount, 0.0)
        assertEquals(7.5, wallet.goldDiamondAmount, 0.0)
        assertEquals(0.0, wallet.purpleDiamondAmount, 0.0)
        assertEquals(wallet, repository.observeState().first())
    }
}
