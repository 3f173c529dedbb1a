#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put the AARs in
# target/aar-files/main (compile/runtime scope) and target/aar-files/test (all scopes).
#  1. unpacks each AAR to target/aar/<groupId>.<artifactId>/ and explodes its classes.jar (+ libs/*.jar) into target/classes
#     (AARs only in test scope, e.g. androidx.test:monitor from Robolectric, into target/test-classes)
#  2. runs Debian's aapt over src/main/res + every main AAR's res/ -> R.java for the app package, the extra app
#     packages and every library package (target/generated-sources/r), and target/resources.ap_ (the binary
#     resources + manifest + assets that Robolectric loads, see test_config.properties)
set -euo pipefail
BASE=$1 TARGET=$2 FRAMEWORK=$3 EXTRA_APP_PACKAGES=${4:-}
GEN=$TARGET/generated-sources/r APK=$TARGET/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # archive destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=() pkgs=()
for scope in main test; do
  for aar in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ $scope = test ] && [ -f "$TARGET/aar-files/main/$name.aar" ]; then continue; fi
    d=$TARGET/aar/$name
    rm -rf "$d"; unpack "$aar" "$d"
    dest=$TARGET/classes; [ $scope = test ] && dest=$TARGET/test-classes
    [ -f "$d/classes.jar" ] && unpack "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unpack "$j" "$dest"; done
    [ $scope = test ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2-only syntax: <id name="x"/> -> <item type="id" name="x"/> (aapt 1 rejects the <id> tag)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
      res_args+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  done
done
for p in ${EXTRA_APP_PACKAGES//[,:]/ }; do pkgs+=("$p"); done

rm -rf "$GEN"; mkdir -p "$GEN"
asset_args=(); [ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: $(( ${#res_args[@]} / 2 )) library res dirs, R.java for the app + ${#pkgs[@]} extra packages"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$APK"
