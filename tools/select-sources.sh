#!/usr/bin/env bash
# Copies the first commit's sources (src/main/java) to the folder the compilers read, less the files and
# folders named in left-out.txt (one path per line, relative to src/main/java; a folder ends in '/';
# '#' starts a comment). The list names what doesn't compile yet; README says why.
set -euo pipefail
BASEDIR=$1
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/left-out.txt" | while read -r path; do
  [ -n "$path" ] && rm -rf "${OUT:?}/$path"
done
echo "select-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files in $OUT"
