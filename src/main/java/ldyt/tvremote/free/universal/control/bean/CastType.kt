package ldyt.tvremote.free.universal.control.bean

/**
 * Cast media category, keyed by a string tag.
 */
enum class CastType(val type:String){

    image("image"),video("video"),audio("audio"),none("");

    public companion object{
        /**
         * Checks every value for an exact, case-sensitive match; a string that matches no tag
         * yields none.
         */
        fun createByString(type:String):CastType{
            enumValues<CastType>().forEach {
                if(it.type==type){
                    return it
                }
            }
            return none;
        }
    }
}
