#!/usr/bin/env bash
# build-res.sh - run by exec-maven-plugin in the generate-sources phase.
#  1. unzips every .aar that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. puts their classes.jar (+ libs/*.jar) on the class path by unzipping them into
#     target/classes (main) or target/test-classes (test)
#  3. runs Debian's aapt (aapt1) over src/main/res + every AAR's res/ and writes
#       target/aapt/resources.ap_         compiled resources.arsc + binary manifest + res/
#       target/generated-sources/aapt/    R.java for the app package and every library package
#  4. writes target/generated-test-resources/com/android/tools/test_config.properties
#     so that Robolectric finds the resources apk, the manifest and the assets.
set -euo pipefail
cd "$(dirname "$0")"
B="$PWD"
T="$B/target"
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$B/src/main/AndroidManifest.xml"
APP_RES="$B/src/main/res"
APP_ASSETS="$B/src/main/assets"
APP_PACKAGE="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)"

command -v aapt >/dev/null || { echo "build-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "build-res.sh: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$T/aars" "$T/aapt" "$T/generated-sources/aapt" "$T/generated-test-resources"
mkdir -p "$T/aars" "$T/aapt/assets" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes" \
         "$T/generated-test-resources/com/android/tools"

# unzip a jar into a class directory, without signatures / module descriptors
unjar() { unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
          'module-info.class' 'META-INF/versions/*' 2>&1 | { grep -v 'excluded filename not matched' || true; } >&2; }

# AAR values files are written for aapt2; rewrite the two constructs aapt1 rejects:
#   <id name="x"/>                      -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#   <attr format=".." name="android:x"/> inside declare-styleable -> <attr name="android:x"/>
#                                          ("Attribute "android:x" has already been defined")
# and, in layouts/menus/xml, forward references "@id/x" -> "@+id/x" (aapt1 resolves ids in
# document order: "No resource found that matches the given name ... '@id/x'")
sanitize_res() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
res_dirs=()
packages=()
lib_manifests=()
for scope in main test; do
  [ -d "$T/aar-files/$scope" ] || continue
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aar-files/$scope"/*.aar; do
    d="$T/aars/$scope/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unjar "$j" "$out"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then sanitize_res "$d/res"; res_dirs+=("$d/res"); fi
    lib_manifests+=("$d/AndroidManifest.xml")
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/aapt/assets/"; fi
    # an R class is needed for every library whose R.txt lists symbols
    if [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
    fi
  done
done
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$T/aapt/assets/"; fi

# Manifest merge (a small subset of AGP's merger; aapt1 has none): the app manifest plus every
# library's <uses-permission> and <application> children (services, providers, receivers,
# activities, meta-data), ${applicationId} substituted, ".Foo" names made absolute, same-named
# components merged (their meta-data / intent-filters united: firebase's ComponentDiscoveryService
# collects one registrar per library this way).  Without it FirebaseMessaging.getInstance() is null.
MERGED_MANIFEST="$T/aapt/AndroidManifest.xml"
python3 - "$MANIFEST" "$MERGED_MANIFEST" "${lib_manifests[@]}" <<'PY'
import sys, xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1]); ET.register_namespace('tools', TOOLS[1:-1])
app_path, out_path, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
app = ET.parse(app_path); root = app.getroot(); pkg = root.get('package')
application = root.find('application')
if application is None: application = ET.SubElement(root, 'application')
def fix(el, lib_pkg):
    for e in el.iter():
        for k in list(e.attrib):
            if k.startswith(TOOLS): del e.attrib[k]; continue
            v = e.attrib[k].replace('${applicationId}', pkg)
            if k in (A + 'name', A + 'targetActivity') and v.startswith('.') and e.tag != 'meta-data': v = lib_pkg + v
            e.attrib[k] = v
def key(e): return (e.tag, e.get(A + 'name'))
def merge_into(dst, src):
    have = {key(c) for c in dst}; flat = {ET.tostring(c) for c in dst}
    for c in src:
        if c.tag == 'meta-data':
            if key(c) not in have: dst.append(c)
        elif ET.tostring(c) not in flat: dst.append(c)
top_have = {key(c) for c in root if c.tag in ('uses-permission', 'uses-feature')}
for lp in libs:
    lroot = ET.parse(lp).getroot(); lpkg = lroot.get('package'); fix(lroot, lpkg)
    for c in lroot:
        if c.tag in ('uses-permission', 'uses-feature') and key(c) not in top_have:
            root.insert(list(root).index(application), c); top_have.add(key(c))
    lapp = lroot.find('application')
    if lapp is None: continue
    existing = {key(c): c for c in application}
    for c in lapp:
        if c.tag not in ('activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data', 'uses-library'): continue
        if key(c) in existing:
            if c.tag != 'meta-data': merge_into(existing[key(c)], c)
        else:
            application.append(c); existing[key(c)] = c
app.write(out_path, encoding='utf-8', xml_declaration=True)
PY

# aapt1: with several -S the leftmost wins; --auto-add-overlay lets the later (library)
# dirs add resources the app does not define.
s_args=(-S "$APP_RES")
for r in "${res_dirs[@]}"; do s_args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MERGED_MANIFEST" "${s_args[@]}" -A "$T/aapt/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/aapt" \
  --output-text-symbols "$T/aapt" \
  -F "$T/aapt/resources.ap_" \
  | { grep -v '^nothing matches overlay file' || true; }   # aapt1 chatter: the file IS added

# R for each library package: only the symbols its own R.txt lists, with the ids of the
# linked table (target/aapt/R.txt).  (aapt's --extra-packages would write the whole table
# into every package: ~2 MB of source per package, 100+ MB in all, minutes of javac.)
gen_lib_r() { # $1 package  $2 library R.txt
  local dir="$T/generated-sources/aapt/$(echo "$1" | tr . /)"
  mkdir -p "$dir"
  awk -v pkg="$1" -v verbose="${BUILD_RES_VERBOSE:-}" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val)) { missing = missing " " $2 "/" $3; next }
      if (seen[k]++) next
      body[$2] = body[$2] "        public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n    private R() {}\n", pkg
          for (t in body) printf "    public static final class %s {\n        private %s() {}\n%s    }\n", t, t, body[t]
          print "}"
          if (missing != "" && verbose) print "build-res.sh: R for " pkg " skips symbols absent from the linked table:" missing > "/dev/stderr" }
  ' "$T/aapt/R.txt" "$2" > "$dir/R.java"
}
declare -A done_pkg=()
for entry in "${packages[@]}"; do
  pkg="${entry%%=*}"; rtxt="${entry#*=}"
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  if [ -n "${done_pkg[$pkg]:-}" ]; then   # two AARs, one package: merge their symbol lists
    cat "${done_pkg[$pkg]}" "$rtxt" > "$T/aapt/merged-$pkg.txt"; rtxt="$T/aapt/merged-$pkg.txt"
  fi
  done_pkg[$pkg]="$rtxt"
  gen_lib_r "$pkg" "$rtxt"
done
extra="$(printf '%s\n' "${!done_pkg[@]}" | sort | paste -sd: -)"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets are
# read from the apk (aapt -A put them there).
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/aapt/resources.ap_
android_merged_manifest=$MERGED_MANIFEST
android_custom_package=$APP_PACKAGE
EOF
echo "build-res.sh: linked $(( ${#res_dirs[@]} + 1 )) res dirs, R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
