/*
 * Passes the device store a StreamViewModelHandler built from this view model and the value 5.
 */
package app.stream

class ConnectCoroutine (val repository: StreamViewModel){
     suspend operator fun invoke(){
         val handle =  StreamViewModelHandler(repository, 5)
         repository.deviceStore.updateSettings(handle)
    }
}
