package sources

import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

/** Log formatter for XML text: indents it, or returns it unchanged when it is not XML. */
class SourceFactory {
    fun format(xml: String): String {
        return try {
            val transformer = TransformerFactory.newInstance().newTransformer()
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            val out = StringWriter()
            transformer.transform(StreamSource(StringReader(xml)), StreamResult(out))
            out.toString()
        } catch (e: Exception) {
            xml
        }
    }
}
