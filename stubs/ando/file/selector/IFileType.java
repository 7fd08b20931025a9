// Stand-in for FileOperator's IFileType (com.github.javakam:FileOperator, not served).
package ando.file.selector;

/** The kind of a picked file. */
public interface IFileType {
}
