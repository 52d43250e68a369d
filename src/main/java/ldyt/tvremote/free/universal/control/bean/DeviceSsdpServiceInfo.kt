/*
 * Device description from SSDP discovery. Equality ignores serviceType, so records of one device
 * under different service types compare equal.
 */
package ldyt.tvremote.free.universal.control.bean

data class DeviceSsdpServiceInfo(val friendlyName:String,
                                 val manufacture:String,
                         val modelName:String,
                         val modelNumber:String,
                         val serviceType: String=""
) {

    /**
     * Returns model name and number joined by a dash when both are non-empty, e.g. "X" and "100"
     * give "X-100"; otherwise it falls back to friendlyName.
     */
    fun getSystemVersion():String{
        return if(modelName.isNotEmpty() && modelNumber.isNotEmpty()){
            "${modelName}-${modelNumber}"
        }else{
            friendlyName
        }
    }

    /**
     * Compares only the four identity fields. Null or any other type falls back to Any's identity
     * check, which is false here.
     */
    override fun equals(other: Any?): Boolean {
        if(other!=null && other is DeviceSsdpServiceInfo){
            return friendlyName==other.friendlyName && manufacture==other.manufacture && modelName == other.modelName && modelNumber==other.modelNumber
        }
        return super.equals(other)
    }

    /**
     * Hashes the same four fields equals uses, so equal objects share a hash code.
     */
    override fun hashCode(): Int {
        var result = friendlyName.hashCode()
        result = 31 * result + manufacture.hashCode()
        result = 31 * result + modelName.hashCode()
        result = 31 * result + modelNumber.hashCode()
        return result
    }


}
